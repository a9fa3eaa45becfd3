package beldevia.beevariants.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_4466;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4466.class)
public abstract class BeeVariantMixin {
    /**
     * The renderer reads this field back by the name "beeVariant" on class_4466, so renaming it
     * breaks that lookup.
     */
    private int beeVariant;

    // When we generate the bee entity, we randomly set its texture variant
    @Inject(method = "<init>", at = @At("TAIL"))
    private void initBeeVariant(class_1299<?> entityType, class_1937 world, CallbackInfo ci) {
        // Randomly generate a variant number (0 to 4)
        beeVariant = (int) (Math.random() * 5); // 5 texture variants
    }

    // When bee entity data is saved, also save the variant number
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void saveBeeVariantToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("BeeVariant", beeVariant);
    }

    // When bee entity data is loaded, also read the variant number
    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void loadBeeVariantFromNbt(class_2487 nbt, CallbackInfo ci) {
        // Only overwritten when the key is present, so data saved without "BeeVariant" keeps the
        // random value chosen in the constructor.
        if (nbt.method_10545("BeeVariant")) {
            beeVariant = nbt.method_10550("BeeVariant");
        }
    }

    // Provide a method to allow the renderer to access the bee's variant number
    public int getBeeVariant() {
        return beeVariant;
    }
}

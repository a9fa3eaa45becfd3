package beldevia.beevariants.entity;

import java.lang.reflect.Field;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4466;
import net.minecraft.class_4505;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class BeeVariantRenderer extends class_4505 {
    // Normal texture list
    private static final class_2960[] NORMAL_TEXTURES = {
            class_2960.method_60655("bee-variants", "textures/entity/bee/bee.png"),
            class_2960.method_60655("bee-variants", "textures/entity/bee/redbee.png"),
            class_2960.method_60655("bee-variants", "textures/entity/bee/greenbee.png"),
            class_2960.method_60655("bee-variants", "textures/entity/bee/bluebee.png"),
            class_2960.method_60655("bee-variants", "textures/entity/bee/purplebee.png")
    };

    // Angry texture list, one per colored variant (variants 1 to 4)
    private static final class_2960[] ANGRY_TEXTURES = {
            class_2960.method_60655("bee-variants", "textures/entity/bee/angyredbee.png"),
            class_2960.method_60655("bee-variants", "textures/entity/bee/angygreenbee.png"),
            class_2960.method_60655("bee-variants", "textures/entity/bee/angybluebee.png"),
            class_2960.method_60655("bee-variants", "textures/entity/bee/angypurplebee.png")
    };

    public BeeVariantRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_22129(class_4466 beeEntity) {
        // Get the bee's texture variant
        int variant = getBeeVariantFromReflection(beeEntity);

        // Ensure variant number is within valid range
        if (variant < 0 || variant >= NORMAL_TEXTURES.length) {
            // Any value outside 0 to 4, including one loaded from saved data, falls back to the
            // first texture instead of indexing past either array.
            variant = 0;
        }

        // Return the corresponding texture based on the bee's angry state
        if (beeEntity.method_29511()) {
            // The plain variant has no angry texture of its own, so use the default one
            if (variant == 0) {
                return super.method_22129(beeEntity);
            }
            // ANGRY_TEXTURES has no entry for variant 0, so variant N maps to index N - 1; for
            // example, variant 3 picks angybluebee.png.
            return ANGRY_TEXTURES[variant - 1];
        } else {
            return NORMAL_TEXTURES[variant];
        }
    }

    // Use reflection to get the bee's texture variant
    private int getBeeVariantFromReflection(class_4466 beeEntity) {
        try {
            // Use reflection to access the private field beeVariant
            Field variantField = class_4466.class.getDeclaredField("beeVariant");
            variantField.setAccessible(true);
            return variantField.getInt(beeEntity);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The field is looked up by name on every call; if it is missing or not accessible, a
            // stack trace is printed and the bee renders as variant 0.
            e.printStackTrace();
            return 0;
        }
    }
}

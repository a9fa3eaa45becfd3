package beldevia.beevariants;

import beldevia.beevariants.entity.BeeVariantRenderer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeeVariants implements ModInitializer {
	public static final String MOD_ID = "bee-variants";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");

		// Replaces the renderer for class_1299.field_20346 with BeeVariantRenderer; each factory
		// call passes its renderer context on to the class_4505 constructor.
		EntityRendererRegistry.register(
				class_1299.field_20346,
				ctx -> new BeeVariantRenderer(ctx)
		);
	}
}

// Stand-in for Minecraft's BeeEntityRenderer.
package net.minecraft;

public class class_4505 {
	public class_4505(class_5617.class_5618 context) {}
	/**
	 * Ignores the nectar textures that Minecraft's renderer also picks.
	 */
	public class_2960 method_22129(class_4466 bee) {
		return class_2960.method_60655("minecraft", bee.method_29511() ? "textures/entity/bee/bee_angry.png" : "textures/entity/bee/bee.png");
	}
}

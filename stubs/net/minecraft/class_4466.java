// Stand-in for Minecraft's BeeEntity.
package net.minecraft;

public class class_4466 {
	public int angerTime;

	public class_4466(class_1299<? extends class_4466> type, class_1937 world) {}
	public boolean method_29511() { return angerTime > 0; }
	/**
	 * Saves nothing here, unlike Minecraft, which stores anger.
	 */
	public void writeCustomDataToNbt(class_2487 nbt) {}
	public void readCustomDataFromNbt(class_2487 nbt) {}
}

// Stand-in for Fabric Loader and the game it starts.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static final ClassLoader LOADER = Knot.class.getClassLoader();
	private static IConsumer<Phase> phaseConsumer;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	/**
	 * Unlike Fabric Loader, which starts the game, this stub reads args[0] as a bee count and
	 * prints three texture ids per bee: one at spawn, one after anger is set and the bee's NBT is
	 * written, and one for a second bee read back from that NBT.
	 */
	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		JsonObject mod = new Gson().fromJson(new InputStreamReader(LOADER.getResourceAsStream("fabric.mod.json")), JsonObject.class);
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		phaseConsumer.accept(Phase.DEFAULT);
		var transformer = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		// Unlike Fabric Loader, which applies mixins inside its own class loader, this stub
		// installs a Java agent so that each class loaded afterwards passes through the mixin
		// transformer.
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				return transformer.transformClassBytes(name, name.replace('/', '.'), bytes);
			}
		});
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) LOADER.loadClass(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}

		class_4505 renderer = EntityRendererRegistry.FACTORIES.get(class_1299.field_20346).create(new class_5617.class_5618());
		for (int i = 0; i < Integer.parseInt(args[0]); i++) {
			class_4466 bee = new class_4466(class_1299.field_20346, new class_1937());
			String spawned = renderer.method_22129(bee) + " ";
			bee.angerTime = 400;
			class_2487 nbt = new class_2487();
			bee.writeCustomDataToNbt(nbt);
			class_4466 loaded = new class_4466(class_1299.field_20346, new class_1937());
			loaded.readCustomDataFromNbt(nbt);
			System.out.println(spawned + renderer.method_22129(bee) + " " + renderer.method_22129(loaded));
		}
	}

	@Override public void wire(Phase phase, IConsumer<Phase> consumer) { phaseConsumer = consumer; }
	@Override public String getName() { return "Knot"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return null; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

	@Override public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
	@Override
	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
		return node;
	}

	@Override public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
	@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	@Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	@Override public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}

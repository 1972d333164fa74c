package net.mcreator.bobby.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every sound lives in the "bobby" namespace, and each registry name matches its resource path, so
 * assets must use the same keys.
 */
public class BobbyModSounds {
	/**
	 * Each registry name must match the path of its ResourceLocation and an entry in the sounds
	 * definition under the "bobby" namespace.
	 * Entries exist only once this register has been attached to the mod event bus; reading a
	 * RegistryObject earlier fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bobby");
	/**
	 * Names must be unique within this register; registering a duplicate name throws.
	 * Lookups elsewhere by "bobby:<name>" depend on these exact strings, so renaming one silently
	 * breaks those lookups.
	 */
	public static final RegistryObject<SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare", () -> new SoundEvent(new ResourceLocation("bobby", "jumpscare")));
	public static final RegistryObject<SoundEvent> MUSIC = REGISTRY.register("music", () -> new SoundEvent(new ResourceLocation("bobby", "music")));
	public static final RegistryObject<SoundEvent> RUN = REGISTRY.register("run", () -> new SoundEvent(new ResourceLocation("bobby", "run")));
	public static final RegistryObject<SoundEvent> JUMPSCARE1 = REGISTRY.register("jumpscare1", () -> new SoundEvent(new ResourceLocation("bobby", "jumpscare1")));
	public static final RegistryObject<SoundEvent> MUSIC1 = REGISTRY.register("music1", () -> new SoundEvent(new ResourceLocation("bobby", "music1")));
	public static final RegistryObject<SoundEvent> RUN1 = REGISTRY.register("run1", () -> new SoundEvent(new ResourceLocation("bobby", "run1")));
	public static final RegistryObject<SoundEvent> SHOCK = REGISTRY.register("shock", () -> new SoundEvent(new ResourceLocation("bobby", "shock")));
	public static final RegistryObject<SoundEvent> I_SEE_YOU = REGISTRY.register("i_see_you", () -> new SoundEvent(new ResourceLocation("bobby", "i_see_you")));
	public static final RegistryObject<SoundEvent> MUSIC2 = REGISTRY.register("music2", () -> new SoundEvent(new ResourceLocation("bobby", "music2")));
	public static final RegistryObject<SoundEvent> DONT_KNOW_WHY = REGISTRY.register("dont_know_why", () -> new SoundEvent(new ResourceLocation("bobby", "dont_know_why")));
	public static final RegistryObject<SoundEvent> SCREAM = REGISTRY.register("scream", () -> new SoundEvent(new ResourceLocation("bobby", "scream")));
}

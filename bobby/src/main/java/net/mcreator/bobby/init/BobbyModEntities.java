/*
 * Declares Bobby's entity type in a deferred register for the "bobby" namespace and, as a mod-bus
 * subscriber, runs the entity class's setup and gives the type its attributes. BOBBY_1545 holds a
 * value only after BobbyMod hands REGISTRY to the mod bus, and registerAttributes depends on that
 * registration having already happened.
 */
package net.mcreator.bobby.init;

import net.mcreator.bobby.entity.Bobby1545Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BobbyModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "bobby");
	/**
	 * A monster the size of a player; clients build it from its spawn packet.
	 */
	public static final RegistryObject<EntityType<Bobby1545Entity>> BOBBY_1545 = REGISTRY.register("bobby_1545",
			() -> EntityType.Builder.<Bobby1545Entity>m_20704_(Bobby1545Entity::new, MobCategory.MONSTER).setCustomClientFactory(Bobby1545Entity::new).m_20699_(0.6f, 1.8f)
					.m_20712_("bobby_1545"));

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		Bobby1545Entity.init();
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Binds the attribute set built from createAttributes to the registered type; get()
		// resolves here because registration comes before attribute creation.
		event.put(BOBBY_1545.get(), Bobby1545Entity.createAttributes().m_22265_());
	}
}

/*
 * Declares the mod's item registry under the "bobby" namespace and a spawn egg for the Bobby1545
 * entity type. The supplier builds the egg only when the deferred register runs it.
 */
package net.mcreator.bobby.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BobbyModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "bobby");
	public static final RegistryObject<Item> BOBBY_1545 = REGISTRY.register("bobby_1545_spawn_egg",
			() -> new ForgeSpawnEggItem(BobbyModEntities.BOBBY_1545, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
}

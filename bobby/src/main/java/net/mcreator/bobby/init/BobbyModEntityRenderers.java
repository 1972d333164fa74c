/*
 * Registers the Bobby1545 renderer for the entity type held in BobbyModEntities, on the client
 * side only, through the mod event bus. The constructor reference lets the game build the renderer
 * from each context it supplies.
 */
package net.mcreator.bobby.init;

import net.mcreator.bobby.client.renderer.Bobby1545Renderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BobbyModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BobbyModEntities.BOBBY_1545.get(), Bobby1545Renderer::new);
	}
}

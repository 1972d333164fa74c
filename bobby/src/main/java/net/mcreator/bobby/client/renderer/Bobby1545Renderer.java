/*
 * Draws the Bobby1545 entity with a humanoid model baked from one model layer. It adds an armor
 * layer built from two more humanoid models, and gives every instance the same texture.
 */
package net.mcreator.bobby.client.renderer;

import net.mcreator.bobby.entity.Bobby1545Entity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class Bobby1545Renderer extends HumanoidMobRenderer<Bobby1545Entity, HumanoidModel<Bobby1545Entity>> {
	public Bobby1545Renderer(EntityRendererProvider.Context context) {
		// The 0.5f passed to the humanoid mob renderer is the entity's shadow radius.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(
				new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(Bobby1545Entity entity) {
		// The entity argument is ignored, so each instance gets this one texture.
		return new ResourceLocation("bobby:textures/entities/bobby1545.png");
	}
}

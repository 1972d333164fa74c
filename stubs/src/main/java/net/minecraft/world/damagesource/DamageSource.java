// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

public class DamageSource {
	public static final DamageSource f_19312_ = new DamageSource("drown");
	public static final DamageSource f_19315_ = new DamageSource("fall");

	/**
	 * Drops msgId, which Minecraft keeps.
	 */
	public DamageSource(String msgId) {
	}
}

/*
 * Defines a hostile mob that gets a fixed name, a chase-and-melee goal set, a fixed attribute
 * table and hurt and death sounds looked up by name. Both constructors end in the type-taking one.
 * Damage passes through a filter that refuses two specific sources. Each tick hands the level,
 * position and entity to Bobby1545OnEntityTickUpdateProcedure after the base tick has run.
 */
package net.mcreator.bobby.entity;

import net.mcreator.bobby.init.BobbyModEntities;
import net.mcreator.bobby.procedures.Bobby1545OnEntityTickUpdateProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RemoveBlockGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A hostile humanoid mob that hunts players and runs its own tick procedure every tick.
 * Hostile mob whose tick also runs Bobby1545OnEntityTickUpdateProcedure, passing the level, its
 * position and itself.
 */
public class Bobby1545Entity extends Monster {
	/**
	 * Client-side constructor built from a spawn packet; the packet is not read, and the type
	 * always comes from the registry entry.
	 * Network spawn constructor. The packet is ignored, and the type always comes from the
	 * registry object.
	 */
	public Bobby1545Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(BobbyModEntities.BOBBY_1545.get(), world);
	}

	/**
	 * Both constructors end here, so the name and settings below apply alike to entities built
	 * from a spawn packet and to those built directly from the type.
	 */
	public Bobby1545Entity(EntityType<Bobby1545Entity> type, Level world) {
		super(type, world);
		f_21364_ = 2;
		m_21557_(false);
		m_6593_(Component.m_237113_("Bobby1545"));
		m_20340_(true);
	}

	/**
	 * Uses Forge's spawn packet rather than the vanilla one, which is what the packet-taking
	 * constructor is there to receive.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Target goals go into f_21346_ and movement and action goals go into f_21345_. Each selector
	 * ranks only its own goals, lower number first, so the interleaved numbers 1 to 9 are compared
	 * only within one selector.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, false));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1, true) {
			// Replaces the base reach value with 4 plus the square of the target's m_20205_; a
			// target value of 0.6 gives 4 + 0.36 = 4.36.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		// The predicate accepts every difficulty, so door breaking is not limited to harder
		// settings.
		this.f_21345_.m_25352_(5, new BreakDoorGoal(this, e -> true));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, (float) 35));
		this.f_21345_.m_25352_(9, new RemoveBlockGoal(Blocks.f_50154_, this, (double) 1.5, 3));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by name on each call rather than kept in a field.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Sources are compared by identity with the shared constants, so only those two instances
		// are refused and reported as no damage taken; every other source goes to super.
		if (source == DamageSource.f_19315_)
			return false;
		if (source == DamageSource.f_19312_)
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs only after super has finished, and the coordinates are read at that point.
		Bobby1545OnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder and sets five attribute values on top; each call's return
		// is reassigned so the chain keeps working on one builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 25);
		return builder;
	}
}

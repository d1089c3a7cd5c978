package net.minecraft.potion;

/** Stand-in for Minecraft 1.16.5's EffectInstance, not its code: an effect applied for a number of ticks. */
public class EffectInstance {
	private final Effect potion;
	private final int duration;
	private final int amplifier;

	public EffectInstance(Effect potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
		this.potion = potionIn;
		this.duration = durationIn;
		this.amplifier = amplifierIn;
	}

	/** getPotion */
	public Effect func_188419_a() {
		return potion;
	}

	/** getDuration */
	public int func_76459_b() {
		return duration;
	}

	@Override
	public String toString() {
		return potion.getRegistryName() + " " + duration + " ticks, amplifier " + amplifier;
	}
}

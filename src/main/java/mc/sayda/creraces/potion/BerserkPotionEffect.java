package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/** The Berserk effect that ConfidenceAbility gives, registered by CreracesMod as creraces:berserk. */
public class BerserkPotionEffect {
	public static final Effect potion = new EffectCustom();

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -6750208);
			setRegistryName("creraces", "berserk");
		}
	}
}

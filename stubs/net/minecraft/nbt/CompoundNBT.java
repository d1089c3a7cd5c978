package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.16.5's CompoundNBT, not its code: named doubles, strings and booleans, each read back as
 * 0, "" or false when absent.
 */
public class CompoundNBT implements INBT {
	public final Map<String, Object> tagMap = new LinkedHashMap<>();

	/** putDouble */
	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	/** getDouble */
	public double func_74769_h(String key) {
		Object value = tagMap.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	/** putString */
	public void func_74778_a(String key, String value) {
		tagMap.put(key, value);
	}

	/** getString */
	public String func_74779_i(String key) {
		Object value = tagMap.get(key);
		return value instanceof String ? (String) value : "";
	}

	/** putBoolean */
	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, value);
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tagMap.get(key));
	}
}

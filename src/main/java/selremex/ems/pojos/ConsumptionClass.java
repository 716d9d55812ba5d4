/*
 * Energy kinds, each with a Chinese display label; the ordinal doubles as the numeric value.
 */
package selremex.ems.pojos;

public enum ConsumptionClass {
	ELECTRICITY("电"), WATER("水"), GAS("燃气"), HEATING("供热"), COOLING("供冷"), OTHER("其他");

	private final String text;

	private ConsumptionClass(String text) {
		this.text = text;
	}

	public int getValue() {
		return ordinal();
	}

	public String getText() {
		return text;
	}

	/**
	 * Indexes values(), so 2 gives GAS and anything outside 0 to 5 throws.
	 */
	public static ConsumptionClass valueOf(int value) {
		return values()[value];
	}
}

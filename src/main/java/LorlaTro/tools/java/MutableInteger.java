package LorlaTro.tools.java;

/**
 * A boxed int whose value can change, so that per-sprite and per-pair tables can update a value in
 * place instead of allocating a new box. Instances are pooled: callers obtain them from
 * {@code ResourceManager.getMutableInteger()} and hand them back with
 * {@code ResourceManager.MutableIntegerPool.recycle(..)}.
 */
public class MutableInteger {

	/** The boxed value; read and written directly by callers. */
	public int Value;

	/**
	 * Stores a value and returns this instance, so creation and storing chain in one expression.
	 * Example: {@code table.put(k, getMutableInteger().setValue(5))} stores a box holding 5.
	 */
	public MutableInteger setValue(int v) {
		Value = v;
		return this;
	}
}

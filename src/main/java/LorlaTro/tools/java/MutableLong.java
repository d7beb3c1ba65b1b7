package LorlaTro.tools.java;

/**
 * A boxed long whose value can change (used for timestamps and elapsed times in milliseconds).
 * Instances are pooled: callers obtain them from {@code ResourceManager.getMutableLong()} and hand
 * them back with {@code ResourceManager.MutableLongPool.recycle(..)}.
 */
public class MutableLong {

	/** The boxed value; read and written directly by callers. */
	public long Value;

	/**
	 * Stores a value and returns this instance, so creation and storing chain in one expression.
	 */
	public MutableLong set(long v) {
		Value = v;
		return this;
	}
}

package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** Stand-in for Forge 36's LazyOptional, not its code: a capability instance, made on first use, or none. */
public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T value;

	private LazyOptional(Supplier<T> instanceSupplier) {
		this.supplier = instanceSupplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> instanceSupplier) {
		return new LazyOptional<>(instanceSupplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public boolean isPresent() {
		return supplier != null;
	}

	private T get() {
		// Each use fetches again after a null result, where Forge throws if the supplier returns
		// null.
		if (value == null)
			value = supplier.get();
		return value;
	}

	public T orElse(T other) {
		return isPresent() ? get() : other;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		if (isPresent())
			consumer.accept(get());
	}
}

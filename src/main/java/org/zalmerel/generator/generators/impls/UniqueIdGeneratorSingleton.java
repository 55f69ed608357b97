package org.zalmerel.generator.generators.impls;

import org.zalmerel.generator.generators.impls.UniqueIdGeneratorImpl.Base;

/**
 * Holds the one generator that the whole process shares: BASE_64 ids of 16 characters. It is made
 * once, when this class loads, and is safe to use from several threads.
 */
public class UniqueIdGeneratorSingleton {

	private static final UniqueIdGeneratorImpl INSTANCE = new UniqueIdGeneratorImpl( Base.BASE_64, 16 );

	private UniqueIdGeneratorSingleton() {
	}

	/**
	 * @return the shared generator, the same one on every call
	 */
	public static UniqueIdGeneratorImpl getInstance() {
		return INSTANCE;
	}
}

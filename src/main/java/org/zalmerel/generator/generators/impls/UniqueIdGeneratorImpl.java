package org.zalmerel.generator.generators.impls;

import java.security.SecureRandom;

/**
 * Generates random string ids of a fixed length, each character drawn by a SecureRandom from the
 * alphabet of the chosen Base. It is safe to use from several threads.
 */
public class UniqueIdGeneratorImpl {

	/**
	 * The alphabets that the characters of an id are drawn from.
	 */
	public enum Base {
		/** The 64 characters A-Z, a-z, 0-9, '-' and '_'. */
		BASE_64( "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_" ),
		/** The 36 characters 0-9 and a-z. */
		BASE_36( "0123456789abcdefghijklmnopqrstuvwxyz" );

		private final String alphabet;

		Base( final String theAlphabet ) {
			alphabet = theAlphabet;
		}
	}

	private final SecureRandom random = new SecureRandom();

	private final Base base;

	private final int length;

	/**
	 * @param theBase the alphabet of the ids
	 * @param theLength the number of characters in every id
	 */
	public UniqueIdGeneratorImpl( final Base theBase, final int theLength ) {
		base = theBase;
		length = theLength;
	}

	/**
	 * @return a new random id of the generator's length in its Base's alphabet
	 */
	public String next() {
		final char[] theId = new char[ length ];
		for ( int i = 0; i < length; i++ ) {
			theId[ i ] = base.alphabet.charAt( random.nextInt( base.alphabet.length() ) );
		}
		return new String( theId );
	}
}

/*
 * Tests that generated ids do not repeat within a run of ITERATIONS calls, both from the shared
 * singleton and from generators built with BASE_64 or BASE_36 at lengths 12, 16, 24 and 32. Each
 * uniqueness test adds every id to a HashSet, which keeps one copy of equal strings, so the set
 * reaches ITERATIONS entries only if no id came back twice. A last test checks the length and
 * characters of the ids.
 */
package org.zalmerel.generator.generators.impls;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;
import org.zalmerel.generator.generators.impls.UniqueIdGeneratorImpl.Base;

public class UniqueIdGeneratorTest {

	/**
	 * Each generated id is logged at info level, so a failing run shows the values that were
	 * produced.
	 */
	private static Logger LOGGER = Logger.getLogger( UniqueIdGeneratorTest.class );

	/**
	 * Sets both the loop count and the expected set size; raising it makes a repeat more likely to
	 * surface but lengthens every test.
	 */
	private static final int ITERATIONS = 1000;

	@Test
	public void testNextIdString() {
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			// getInstance is called on every pass, so the loop counts on each call to next on the
			// returned instance yielding a fresh id.
			final String nextIdString = UniqueIdGeneratorSingleton.getInstance().next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		// One repeated id leaves 999 entries for 1000 calls and fails here.
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}

	@Test
	public void testNextId12Base64String() {
		// A generator created inside the test shares no instance state with the singleton or with
		// the other tests.
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_64, 12 );
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String nextIdString = theGenerator.next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}

	@Test
	public void testNextId16Base64String() {
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_64, 16 );
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String nextIdString = theGenerator.next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}

	@Test
	public void testNextId24Base64String() {
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_64, 24 );
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String nextIdString = theGenerator.next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}

	@Test
	public void testNextId32Base64String() {
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_64, 32 );
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String nextIdString = theGenerator.next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}
	@Test
	public void testNextId12Base36String() {
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_36, 12 );
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String nextIdString = theGenerator.next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}

	@Test
	public void testNextId16Base36String() {
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_36, 16 );
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String nextIdString = theGenerator.next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}

	@Test
	public void testNextId24Base36String() {
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_36, 24 );
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String nextIdString = theGenerator.next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}

	@Test
	public void testNextId32Base36String() {
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_36, 32 );
		final Set<String> theSet = new HashSet<>();
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String nextIdString = theGenerator.next();
			LOGGER.info( nextIdString );
			theSet.add( nextIdString );
		}
		Assert.assertEquals( ITERATIONS, theSet.size() );
	}

	/**
	 * Every id has exactly the length asked and only characters of its Base's alphabet.
	 */
	@Test
	public void testNextIdLengthAndAlphabet() {
		final UniqueIdGeneratorImpl theBase36Generator = new UniqueIdGeneratorImpl( Base.BASE_36, 12 );
		final UniqueIdGeneratorImpl theBase64Generator = new UniqueIdGeneratorImpl( Base.BASE_64, 32 );
		for ( int i = 0; i < ITERATIONS; i++ ) {
			final String theBase36Id = theBase36Generator.next();
			// matches tests the whole string, so {12} forbids both shorter and longer ids; the id
			// is passed as the failure message.
			Assert.assertTrue( theBase36Id, theBase36Id.matches( "[0-9a-z]{12}" ) );
			final String theBase64Id = theBase64Generator.next();
			// The accepted alphabet has '-' and '_' and no '=', so an id holding '+', '/' or
			// padding fails.
			Assert.assertTrue( theBase64Id, theBase64Id.matches( "[A-Za-z0-9_-]{32}" ) );
		}
	}
}

import org.zalmerel.generator.generators.impls.UniqueIdGeneratorImpl;
import org.zalmerel.generator.generators.impls.UniqueIdGeneratorImpl.Base;
import org.zalmerel.generator.generators.impls.UniqueIdGeneratorSingleton;

/**
 * Prints an id from a BASE_36 generator of length 12, then one from the shared generator.
 */
public class Example {

	public static void main( final String[] theArgs ) {
		final UniqueIdGeneratorImpl theGenerator = new UniqueIdGeneratorImpl( Base.BASE_36, 12 );
		System.out.println( theGenerator.next() );
		System.out.println( UniqueIdGeneratorSingleton.getInstance().next() );
	}
}

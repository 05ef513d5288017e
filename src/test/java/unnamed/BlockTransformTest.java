/*
 * Fills every declared field of a CipherState with seeded random ints, runs one block transform
 * over empty input and output arrays, and checks three bitwise relations between its fields
 * afterwards. Seeds 1 to 3 repeat each check on different states.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class BlockTransformTest {

	private static CipherState randomState(long seed) throws IllegalAccessException {
		Random random = new Random(seed);
		CipherState state = new CipherState();
		// setInt assumes each declared field is an int that this test can set; any other field
		// type would make it throw.
		for (Field word : CipherState.class.getDeclaredFields()) {
			word.setInt(state, random.nextInt());
		}
		return state;
	}

	@Test
	public void bitslicePermutationLeavesItsClosingRelations() throws Exception {
		for (long seed = 1; seed <= 3; seed++) {
			CipherState s = randomState(seed);
			BlockTransform transform = new BitslicePermutation(s, (byte) 0);
			// Empty arrays are enough, since the relations checked involve only the state's
			// fields.
			transform.apply(new byte[0], new byte[0]);
			assertEquals(s.N & ~s.F, s.bt);
			assertEquals(s.N & s.F, s.bo);
			assertEquals(s.F ^ s.N, s.aN);
		}
	}

	@Test
	public void roundTransformLeavesItsClosingRelations() throws Exception {
		for (long seed = 1; seed <= 3; seed++) {
			CipherState s = randomState(seed);
			BlockTransform transform = new RoundTransform(s, (byte) 0);
			transform.apply(new byte[0], new byte[0]);
			assertEquals((s.w45 | s.w53) & ~s.w29, s.w113);
			assertEquals(s.w53 & ~s.w45, s.w89);
			assertEquals(s.w45 & ~s.w53, s.w157);
		}
	}
}

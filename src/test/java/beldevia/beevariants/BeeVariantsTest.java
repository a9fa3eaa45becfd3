/*
 * Runs Knot.main with 200 bees while capturing standard output, then parses the three texture ids
 * printed for each bee.
 */
package beldevia.beevariants;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.*;
import net.fabricmc.loader.Knot;
import org.junit.Test;

public class BeeVariantsTest {
	@Test
	public void beesKeepTheirVariantThroughSaveAndLoad() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Knot.main(new String[] {"200"});
		System.setOut(stdout);
		Set<String> seen = new HashSet<>();
		for (String line : out.toString().split("\n")) {
			String[] textures = line.split(" ");
			// The spawn texture (first) must equal the reloaded bee's texture (third), and the
			// whole line serves as the failure message.
			assertEquals(line, textures[0], textures[2]);
			seen.addAll(List.of(textures));
		}
		assertEquals(10, seen.size());
	}
}

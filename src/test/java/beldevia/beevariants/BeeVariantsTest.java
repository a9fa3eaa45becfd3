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
		Set<String> textures = new HashSet<>();
		for (String line : out.toString().split("\n")) {
			String[] texture = line.split(" ");
			assertEquals(line, texture[0], texture[2]);
			textures.addAll(List.of(texture));
		}
		assertEquals(10, textures.size());
	}
}

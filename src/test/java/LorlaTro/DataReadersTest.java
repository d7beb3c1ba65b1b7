/*
 * Writes six arrays with DataOutputStream in the big-endian count-then-elements layout, then reads
 * them back in the same order from one DataInputStream using AbstractCanvas's static readers. Each
 * reader starts where the previous one stopped, so each must consume exactly its own bytes.
 */
package LorlaTro;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

/** The getNext*Array readers read the big-endian "count, then elements" layout of data.bin and levels.bin. */
public class DataReadersTest {

	@Test
	public void readsFlatAndNestedArraysInSequence() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// Every count is a short, and -1 checks that negative elements keep their sign.
		out.writeShort(2); out.writeShort(5); out.writeShort(-1);          // short[] {5, -1}
		out.writeShort(1); out.writeInt(2304000);                           // int[] {2304000}
		// A nested array writes one count per inner array, so a zero count gives an empty row
		// rather than null, as checked below.
		out.writeShort(2); out.writeShort(0); out.writeShort(1); out.writeInt(7); // int[][] {{}, {7}}
		out.writeShort(1); out.writeShort(1); out.writeShort(2); out.writeInt(1); out.writeInt(2); // int[][][] {{{1, 2}}}
		out.writeShort(1); out.writeShort(1); out.writeShort(3);           // short[][] {{3}}
		// A zero outer count must yield an empty array, not null.
		out.writeShort(0);                                                  // short[][][] {}
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));

		assertArrayEquals(new short[] { 5, -1 }, AbstractCanvas.getNextShortArray(in, null));
		assertArrayEquals(new int[] { 2304000 }, AbstractCanvas.getNextIntArray(in, null));
		int[][] int2d = AbstractCanvas.getNextInt2DArray(in, null);
		assertEquals(0, int2d[0].length);
		assertArrayEquals(new int[] { 7 }, int2d[1]);
		assertArrayEquals(new int[] { 1, 2 }, AbstractCanvas.getNextInt3DArray(in, null)[0][0]);
		assertArrayEquals(new short[] { 3 }, AbstractCanvas.getNextShort2DArray(in, null)[0]);
		assertEquals(0, AbstractCanvas.getNextShort3DArray(in, null).length);
		// An empty stream proves that no reader read too few or too many bytes.
		assertEquals(0, in.available());
	}
}

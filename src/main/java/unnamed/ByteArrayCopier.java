/*
 * Copies count bytes, starting at offset, out of an array into a new one.
 */
package unnamed;

public interface ByteArrayCopier {

    byte[] copyBytes(byte[] array, int offset, int count);
}

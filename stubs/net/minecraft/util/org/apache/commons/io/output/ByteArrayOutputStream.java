// Stand-in for the server's bundled commons-io copy.
package net.minecraft.util.org.apache.commons.io.output;

public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream {
}

/*
 * One channel type that can be both read and written.
 */
package unnamed;

import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public interface EventSource extends ReadableByteChannel, WritableByteChannel
{}

package unnamed;

/**
 * This type joins reading and writing and adds no members of its own.
 */
public interface EventSource extends ReadableSource, WritableSink
{}

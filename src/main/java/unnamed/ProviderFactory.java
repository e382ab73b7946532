/*
 * Hands out ProvidedInstance objects through Dagger's Provider. get builds a new one per call, and
 * Holder keeps one shared factory.
 */
package unnamed;

import dagger.internal.Provider;

public final class ProviderFactory implements Provider {

	public static ProviderFactory getInstance() {
		return ProviderFactory.Holder.getInstance();
	}

	public static ProvidedInstance newInstance() {
		return new ProvidedInstance();
	}

	@Override
	public ProvidedInstance get() {
		return newInstance();
	}

	public static abstract class Holder {
		private static final ProviderFactory instance = new ProviderFactory();

		public static ProviderFactory getInstance() {
			return instance;
		}
	}
}

/*
 * Keeps a fixed list of two IO provider descriptors, the writer and the reader for project
 * archives, which share one content type matched by the .halex suffix. getProviderFactories
 * filters the list by provider class. findContentType picks a content type by file name, and
 * findIOProviderFactory picks a descriptor by content type and optional identifier. findIOProvider
 * chains these two and instantiates the descriptor it finds. Every search keeps list order, so the
 * first match wins.
 */
package eu.bravilia.hale.common.core.io;

import eu.bravilia.hale.common.core.io.extension.IOProviderDescriptor;
import eu.bravilia.hale.common.core.io.project.ProjectReader;
import eu.bravilia.hale.common.core.io.project.ProjectWriter;
import eu.bravilia.hale.common.core.io.supplier.FileIOSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.content.IContentType;

/**
 * Finds the program's IO providers.
 */
public final class HaleIO {

	/**
	 * Project archives: the project and its project files in one zip file.
	 */
	private static final IContentType PROJECT_ARCHIVE = new IContentType() {

		@Override
		public boolean isAssociatedWith(String fileName) {
			// Lowercasing with Locale.ROOT makes P.HALEX match whatever the default locale is. A
			// null name throws NullPointerException.
			return fileName.toLowerCase(Locale.ROOT).endsWith(".halex");
		}
	};

	/**
	 * Order matters: a search that either entry can match, such as one for Object.class, returns
	 * the writer.
	 */
	private static final List<IOProviderDescriptor> FACTORIES = Arrays.asList(
			new IOProviderDescriptor("eu.bravilia.hale.io.project.halex.writer", ProjectWriter.class,
					PROJECT_ARCHIVE),
			new IOProviderDescriptor("eu.bravilia.hale.io.project.halex.reader", ProjectReader.class,
					PROJECT_ARCHIVE));

	private HaleIO() {
	}

	/**
	 * @param providerType the provider type
	 * @return the factories of the providers of that type
	 */
	public static Collection<IOProviderDescriptor> getProviderFactories(Class<?> providerType) {
		List<IOProviderDescriptor> result = new ArrayList<IOProviderDescriptor>();
		for (IOProviderDescriptor factory : FACTORIES) {
			// A descriptor matches when its provider class is the given type or a subtype of it.
			// ProjectReader.class matches only the reader, while Object.class matches both.
			if (providerType.isAssignableFrom(factory.getProviderType())) {
				result.add(factory);
			}
		}
		return result;
	}

	/**
	 * Finds the content type of a file by its name.
	 * 
	 * @param providerType the provider type that is to handle the content
	 * @param in the content, not read: the file name decides
	 * @param filename the file name
	 * @return the content type, <code>null</code> if no provider of the type handles the name
	 */
	public static IContentType findContentType(Class<?> providerType, FileIOSupplier in,
			String filename) {
		// The supplier is never read; the first matching descriptor's content type decides. For
		// Object.class and x.halex this is PROJECT_ARCHIVE.
		for (IOProviderDescriptor factory : getProviderFactories(providerType)) {
			if (factory.getContentType().isAssociatedWith(filename)) {
				return factory.getContentType();
			}
		}
		return null;
	}

	/**
	 * @param providerType the provider type
	 * @param contentType the content type to handle
	 * @param providerId the provider identifier, <code>null</code> for any
	 * @return the factory of a provider of the type for the content type, <code>null</code> if
	 *         there is none
	 */
	public static IOProviderDescriptor findIOProviderFactory(Class<?> providerType,
			IContentType contentType, String providerId) {
		for (IOProviderDescriptor factory : getProviderFactories(providerType)) {
			// The anonymous content type does not override equals, so only the same instance
			// matches, and a null contentType matches nothing.
			if (factory.getContentType().equals(contentType)
					&& (providerId == null || providerId.equals(factory.getIdentifier()))) {
				return factory;
			}
		}
		return null;
	}

	/**
	 * Creates a provider for a file by its name.
	 * 
	 * @param providerType the provider type
	 * @param in the content, not read: the file name decides
	 * @param filename the file name
	 * @return the provider, <code>null</code> if no provider of the type handles the name
	 * @throws IOProviderConfigurationException if the provider cannot be created
	 */
	public static Object findIOProvider(Class<?> providerType, FileIOSupplier in, String filename)
			throws IOProviderConfigurationException {
		// A name that no descriptor handles gives a null content type, and then no descriptor, so
		// the method returns null. For ProjectReader.class and p.halex, the reader descriptor is
		// found and a new ProjectReader is returned.
		IOProviderDescriptor factory = findIOProviderFactory(providerType,
				findContentType(providerType, in, filename), null);
		if (factory == null) {
			return null;
		}
		try {
			return factory.createExtensionObject();
		} catch (Exception e) {
			// Any failure of reflective creation is wrapped, with the original exception as the
			// cause.
			throw new IOProviderConfigurationException("Could not create IO provider", e);
		}
	}

}

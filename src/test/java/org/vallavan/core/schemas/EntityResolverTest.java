/*
 * Checks that EntityResolver, given the resolved entities an XSDContainer reports, maps the XML
 * Schema namespace to the bundled xmlSchema.xsd and returns null for other identifiers. The schema
 * it returns is also used to build a validator. A DefaultContainer's entities leave the resolver
 * with nothing to resolve.
 */
package org.vallavan.core.schemas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.junit.Test;
import org.vallavan.core.containers.DefaultContainer;
import org.vallavan.core.containers.XSDContainer;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Tests <code>EntityResolver</code> with the entities of the containers.
 */
public class EntityResolverTest {
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";
	/**
	 * The bundled schema serves both as the container's URL and as a document to validate.
	 */
	private final URL schema = EntityResolverTest.class.getResource("/org/vallavan/core/resources/xmlSchema.xsd");

	@Test
	public void testResolveXMLSchema() throws Exception {
		final EntityResolver resolver = new EntityResolver();
		// The entities must be set before resolve is called.
		resolver.setResolvedEntities(new XSDContainer(this.schema).getResolvedEntities());
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for the namespace and local-name checks to see "schema" in
		// the XSD namespace.
		factory.setNamespaceAware(true);
		final Element root = factory.newDocumentBuilder().parse(resolver.resolve(XSD)).getDocumentElement();
		assertEquals(XSD, root.getNamespaceURI());
		assertEquals("schema", root.getLocalName());
		// An identifier that no entity maps to gives null.
		assertNull(resolver.resolve("urn:unknown"));
		// a validator built from the bundled schema accepts an XSD document, and no other root
		final Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(new StreamSource(resolver.resolve(XSD).getByteStream())).newValidator();
		// The schema document validates against the schema built from its own resolved copy.
		validator.validate(new StreamSource(this.schema.openStream()));
		// A root element other than schema is rejected.
		assertThrows(SAXException.class, () -> validator
				.validate(new StreamSource(new StringReader("<xs:element xmlns:xs=\"" + XSD + "\"/>"))));
	}

	@Test
	public void testOtherContainersDoNotResolve() {
		final EntityResolver resolver = new EntityResolver();
		resolver.setResolvedEntities(new DefaultContainer(this.schema).getResolvedEntities());
		// A DefaultContainer reports no entities, so the resolver does not resolve any.
		assertFalse(resolver.isResolvingEntities());
	}
}

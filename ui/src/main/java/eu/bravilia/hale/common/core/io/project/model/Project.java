/*
 * JAXB root element project with field access, which ProjectWriter marshals and ProjectReader
 * unmarshals. It holds plain descriptive properties, a live list of resource configurations and an
 * optional save configuration. The program version is written as a string through VersionAdapter.
 */
package eu.bravilia.hale.common.core.io.project.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.osgi.framework.Version;

/**
 * A project: its description and the IO configurations of its resources.
 */
@XmlRootElement(name = "project")
@XmlAccessorType(XmlAccessType.FIELD)
public class Project {

	private String name;

	private String author;

	private String description;

	/**
	 * Goes through the adapter, so version 2.5.0 is written as the text 2.5.0 and parsed back.
	 */
	@XmlJavaTypeAdapter(VersionAdapter.class)
	private Version haleVersion;

	/**
	 * The Date fields use JAXB's default mapping to xsd:dateTime.
	 */
	private Date created;

	private Date modified;

	/**
	 * Starts empty and has no setter; entries are added through getResources.
	 */
	private List<IOConfiguration> resources = new ArrayList<IOConfiguration>();

	/**
	 * Null until set.
	 */
	private IOConfiguration saveConfiguration;

	/**
	 * @return the project name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the project name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the author
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * @param author the author
	 */
	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the version of the program that created the project
	 */
	public Version getHaleVersion() {
		return haleVersion;
	}

	/**
	 * @param haleVersion the version of the program that created the project
	 */
	public void setHaleVersion(Version haleVersion) {
		this.haleVersion = haleVersion;
	}

	/**
	 * @return when the project was created
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * @param created when the project was created
	 */
	public void setCreated(Date created) {
		this.created = created;
	}

	/**
	 * @return when the project was modified
	 */
	public Date getModified() {
		return modified;
	}

	/**
	 * @param modified when the project was modified
	 */
	public void setModified(Date modified) {
		this.modified = modified;
	}

	/**
	 * @return the configurations that load the project's resources, the live list
	 */
	public List<IOConfiguration> getResources() {
		return resources;
	}

	/**
	 * @return the configuration the project is saved with
	 */
	public IOConfiguration getSaveConfiguration() {
		return saveConfiguration;
	}

	/**
	 * @param saveConfiguration the configuration the project is saved with
	 */
	public void setSaveConfiguration(IOConfiguration saveConfiguration) {
		this.saveConfiguration = saveConfiguration;
	}

	/**
	 * Writes a version in its string form.
	 */
	static class VersionAdapter extends XmlAdapter<String, Version> {

		@Override
		public Version unmarshal(String value) {
			// A malformed string such as 1.x throws IllegalArgumentException while reading.
			return Version.parseVersion(value);
		}

		@Override
		public String marshal(Version value) {
			// Gives major.minor.micro, with .qualifier appended when there is one.
			return value.toString();
		}

	}

}

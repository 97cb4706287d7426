package net.ixtevik.compileinfo;

import java.io.Writer;
import java.util.Properties;

/**
 * Implemented by classes that write generated content.
 */
public interface ContentCreator {
	
	/**
	 * Input available to a content creator.
	 */
	public interface Input {
		/**
		 * @return writer for the generated content
		 */
		public Writer writer();
		
		/**
		 * @return properties available to the content creator
		 */
		public Properties properties();
	}
	
	/**
	 * Writes the generated content.
	 */
	public void write(String name, String base);
}

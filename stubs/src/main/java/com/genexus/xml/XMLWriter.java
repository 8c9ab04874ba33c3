// Stand-in for the client runtime's XML writer, over javax.xml.stream. An element written by
// writeElement stays open for attributes until the next call, so writeAttribute applies to it.
package com.genexus.xml;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XMLWriter
{
   private final StringWriter out = new StringWriter();
   private final XMLStreamWriter writer;
   private String pendingText;

   public XMLWriter()
   {
      try
      {
         writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
      }
      catch (XMLStreamException e)
      {
         throw new IllegalStateException(e);
      }
   }

   private interface Step
   {
      void run() throws XMLStreamException;
   }

   private void write(Step step)
   {
      try
      {
         step.run();
      }
      catch (XMLStreamException e)
      {
         throw new IllegalStateException(e);
      }
   }

   /** Ends the element that writeElement left open for its attributes. */
   private void closePending() throws XMLStreamException
   {
      if (pendingText != null)
      {
         writer.writeCharacters(pendingText);
         writer.writeEndElement();
         pendingText = null;
      }
   }

   public void writeStartElement(String name)
   {
      write(() -> { closePending(); writer.writeStartElement(name); });
   }

   public void writeAttribute(String name, String value)
   {
      write(() -> writer.writeAttribute(name, value));
   }

   public void writeElement(String name, String value)
   {
      write(() -> { closePending(); writer.writeStartElement(name); pendingText = value; });
   }

   public void writeEndElement()
   {
      write(() -> { closePending(); writer.writeEndElement(); });
   }

   /** The XML written so far. */
   public String getResultingString()
   {
      write(() -> { closePending(); writer.flush(); });
      return out.toString();
   }
}

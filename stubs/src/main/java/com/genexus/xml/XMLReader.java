// Stand-in for the client runtime's XML reader, over javax.xml.stream. An element that holds only
// text (or nothing) is one node carrying that text; an element with child elements is a start node
// (type 1) and, after its children, an end node (type 2).
package com.genexus.xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReader
{
   private static final class Node
   {
      short type;
      String name;
      String localName;
      String value = "";
      boolean simple;
   }

   private final List<Node> nodes = new ArrayList<>();
   private int position = -1;

   /** Opens an XML document; the first read() moves to its root element. */
   public XMLReader(String xml)
   {
      try
      {
         XMLStreamReader r = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(xml));
         List<Node> open = new ArrayList<>();
         StringBuilder text = new StringBuilder();
         while (r.hasNext())
         {
            int event = r.next();
            if (event == XMLStreamReader.START_ELEMENT)
            {
               if (!open.isEmpty())
               {
                  open.get(open.size() - 1).simple = false;
               }
               Node n = new Node();
               n.type = 1;
               n.name = r.getPrefix() == null || r.getPrefix().isEmpty() ? r.getLocalName() : r.getPrefix() + ":" + r.getLocalName();
               n.localName = r.getLocalName();
               n.simple = true;
               nodes.add(n);
               open.add(n);
               text.setLength(0);
            }
            else if (event == XMLStreamReader.CHARACTERS || event == XMLStreamReader.CDATA)
            {
               text.append(r.getText());
            }
            else if (event == XMLStreamReader.END_ELEMENT)
            {
               Node n = open.remove(open.size() - 1);
               if (n.simple)
               {
                  n.value = text.toString();
               }
               else
               {
                  Node end = new Node();
                  end.type = 2;
                  end.name = n.name;
                  end.localName = n.localName;
                  nodes.add(end);
               }
               text.setLength(0);
            }
         }
      }
      catch (XMLStreamException e)
      {
         throw new IllegalArgumentException(e);
      }
   }

   private Node node()
   {
      return position >= 0 && position < nodes.size() ? nodes.get(position) : new Node();
   }

   /** Moves to the next node: 1 when there is one, 0 past the end of the document. */
   public short read()
   {
      position++;
      return (short) (position < nodes.size() ? 1 : 0);
   }

   public String getName()
   {
      return node().name == null ? "" : node().name;
   }

   public String getLocalName()
   {
      return node().localName == null ? "" : node().localName;
   }

   public String getValue()
   {
      return node().value;
   }

   /** 1 for an element with no child elements, 0 for one with children. */
   public short getIsSimple()
   {
      return (short) (node().simple ? 1 : 0);
   }

   public short getNodeType()
   {
      return node().type;
   }

   /** The current node written back as XML, for error texts. */
   public String readRawXML()
   {
      Node n = node();
      return n.type == 2 ? "</" + getName() + ">" : "<" + getName() + ">" + n.value;
   }
}

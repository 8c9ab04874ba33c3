/*
 * Round-trips several structured types through JSON, XML and entities. It checks that values
 * survive, that serializing a second time gives the same text, and how readxml reports an unknown
 * child or a self-closing element.
 */
package com.quarovo.quarovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.artech.base.services.Entity;
import com.genexus.ModelContext;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.custom.SdtDataOutput;
import com.quarovo.quarovo.custom.SdtDataOutput_Region;
import com.quarovo.quarovo.custom.SdtDefinition;
import com.quarovo.quarovo.video.SdtOutputAnalysis;

import org.junit.Test;

public class SdtExchangeTest
{
   /**
    * Covers nested collections, an empty collection (OCRs), a fractional Progress, and a face
    * region whose top through height are 1 to 4.
    */
   private static final String ANALYSIS = "{\"Completed\":true,\"VideoId\":\"v1\",\"Progress\":12.5,"
      + "\"Speeches\":[{\"label\":\"hello\"}],\"Categories\":[{\"label\":\"news\"},{\"label\":\"sports\"}],"
      + "\"Sentiments\":[{\"score\":0.75,\"Info\":[{\"property\":\"p\",\"value\":\"v\"}]}],"
      + "\"Faces\":[{\"label\":\"face\",\"top\":1,\"left\":2,\"width\":3,\"height\":4}],\"OCRs\":[]}";

   /**
    * Keys and numbers are given in the order and form that toJSonString produces, because the test
    * compares this text with the serialized result character for character.
    */
   private static final String DEFINITION = "{\"Name\":\"pets\",\"Dataset\":{\"Loader\":\"pets.csv\","
      + "\"Option\":{\"Batch\":32,\"Size\":{\"Training\":0.8,\"Testing\":0.2},\"Seed\":7}},"
      + "\"Input\":{\"Features\":[{\"Name\":\"photo\",\"Type\":\"Media\"},{\"Name\":\"age\",\"Type\":\"Numeric\"}]},"
      + "\"Output\":{\"Type\":\"Label\"}}";

   private static <T extends GXXMLSerializable> T fromJson(T sdt, String json)
   {
      // The second argument is passed as null, and the same instance is returned so that a call
      // can be chained.
      sdt.fromJSonString(json, null);
      return sdt;
   }

   @Test
   public void jsonKeepsNestedSdtsAndCollections()
   {
      SdtOutputAnalysis analysis = fromJson(new SdtOutputAnalysis(), ANALYSIS);
      String json = analysis.toJSonString(false, true);
      assertEquals("v1", analysis.getgxTv_SdtOutputAnalysis_Videoid());
      assertEquals(2, analysis.getgxTv_SdtOutputAnalysis_Categories().size());
      assertEquals((short) 4, analysis.getgxTv_SdtOutputAnalysis_Faces().elementAt(0).getgxTv_SdtOutputRegion_Height());
      // Serializing, parsing that output and serializing again must give identical text.
      assertEquals(json, fromJson(new SdtOutputAnalysis(), json).toJSonString(false, true));
      SdtDefinition definition = fromJson(new SdtDefinition(), DEFINITION);
      assertEquals(DEFINITION, definition.toJSonString(false, true));
      assertEquals("age", definition.getgxTv_SdtDefinition_Input().getgxTv_SdtDefinition_Input_Features().elementAt(1).getgxTv_SdtDefinition_Input_Feature_Name());
      assertEquals(definition.toJSonString(false, true), fromJson(new SdtDefinition(), definition.toJSonString(false, true)).toJSonString(false, true));
   }

   private static String xml(GXXMLSerializable sdt, String name)
   {
      XMLWriter writer = new XMLWriter();
      // Writing with the QuaroVo namespace means that the label and region classes shown add no
      // per-child xmlns attributes, since they add them only for other namespaces.
      sdt.writexml(writer, name, "QuaroVo");
      return writer.getResultingString();
   }

   private static short readXml(GXXMLSerializable sdt, String xml)
   {
      XMLReader reader = new XMLReader(xml);
      // One read() puts the reader on the root element, whose name readxml then takes as the end
      // tag to stop at.
      reader.read();
      return sdt.readxml(reader, "");
   }

   @Test
   public void xmlKeepsEveryValue()
   {
      SdtOutputAnalysis analysis = fromJson(new SdtOutputAnalysis(), ANALYSIS);
      String xml = xml(analysis, "OutputAnalysis");
      SdtOutputAnalysis back = new SdtOutputAnalysis();
      assertTrue(readXml(back, xml) > 0);
      assertEquals(analysis.toJSonString(false, true), back.toJSonString(false, true));
      SdtProvider provider = fromJson(new SdtProvider(), "{\"Name\":\"demo\",\"Type\":\"MCS\",\"Properties\":[{\"Key\":\"Key\",\"Value\":\"k1\"}]}");
      SdtProvider providerBack = new SdtProvider();
      assertTrue(readXml(providerBack, xml(provider, "Provider")) > 0);
      assertEquals(provider.toJSonString(false, true), providerBack.toJSonString(false, true));
      SdtDefinition definitionBack = new SdtDefinition();
      assertTrue(readXml(definitionBack, xml(fromJson(new SdtDefinition(), DEFINITION), "Definition")) > 0);
      assertEquals(DEFINITION, definitionBack.toJSonString(false, true));
      SdtDataOutput output = new SdtDataOutput();
      // Both children are recognized, so the whole element is read and the code stays 1.
      assertEquals(1, readXml(output, "<DataOutput xmlns=\"QuaroVo\"><Label>cat</Label><Numeric>5</Numeric></DataOutput>"));
      // Numeric comes back as a string with five decimals.
      assertEquals("{\"Label\":\"cat\",\"Numeric\":\"5.00000\"}", output.toJSonString(false, true));
      // A region with nothing set writes an empty element that carries only the namespace
      // attribute.
      assertEquals("<Region xmlns=\"QuaroVo\"></Region>", xml(new SdtDataOutput_Region(), "Region"));
   }

   @Test
   public void xmlReadStopsWithMinusTheChildCountOnAnUnknownChild()
   {
      ModelContext context = new ModelContext(SdtProvider.class);
      SdtProvider provider = new SdtProvider(-1, context);
      // Name is read in pass one and Colour fails pass two, giving -2; Type, which comes after
      // Colour, is never reached.
      assertEquals(-2, readXml(provider, "<Provider xmlns=\"QuaroVo\"><Name>demo</Name><Colour>red</Colour><Type>MCS</Type></Provider>"));
      assertEquals("demo", provider.getgxTv_SdtProvider_Name());
      // The failure is also reported through the context's globals, not only through the return
      // code.
      assertTrue(context.globals.sSOAPErrMsg.contains("Error reading Provider"));
      // A self-closing root is not scanned and returns the initial 1.
      assertEquals(1, readXml(new SdtOutputAnalysis(), "<OutputAnalysis/>"));
   }

   @Test
   public void entitiesKeepValuesTrimmed()
   {
      // Blanks around the video id exercise the trimming on the way into the entity.
      SdtOutputAnalysis analysis = fromJson(new SdtOutputAnalysis(), ANALYSIS.replace("\"v1\"", "\" v1 \""));
      Entity entity = new Entity("quarovo.video", "OutputAnalysis", null);
      analysis.sdttoentity(entity);
      // Progress 12.5 reaches the entity as the text 12.50.
      assertEquals("12.50", entity.optStringProperty("Progress"));
      SdtOutputAnalysis back = new SdtOutputAnalysis();
      back.entitytosdt(entity);
      assertEquals("v1", back.getgxTv_SdtOutputAnalysis_Videoid());
      // Apart from the trimmed id, every value must survive the round trip through the entity.
      assertEquals(analysis.toJSonString(false, true).replace("\" v1 \"", "\"v1\""), back.toJSonString(false, true));
   }
}

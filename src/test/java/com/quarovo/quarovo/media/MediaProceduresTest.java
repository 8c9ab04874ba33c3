/*
 * Runs the image, audio and video procedures against an AppServer started once for the class.
 * start() writes a small PNG and a two-second silent WAV into a class-wide temporary folder, and
 * tests pass their paths so each procedure uploads the file before its cloud call. Expected labels
 * and regions are what the server computes from those pixels and bytes. labels() turns a result
 * list into one string so a single assertion checks every item.
 */
package com.quarovo.quarovo.media;

import static com.quarovo.quarovo.Host.PROVIDER;
import static com.quarovo.quarovo.Host.list;
import static com.quarovo.quarovo.Host.messages;
import static com.quarovo.quarovo.Host.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.artech.base.services.Entity;
import com.artech.base.services.IEntity;
import com.genexus.GXBaseCollection;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.Host;
import com.quarovo.quarovo.audio.speechtotext;
import com.quarovo.quarovo.audio.texttospeech;
import com.quarovo.quarovo.image.classify;
import com.quarovo.quarovo.image.detectfaces;
import com.quarovo.quarovo.image.detectobjects;
import com.quarovo.quarovo.image.detectscene;
import com.quarovo.quarovo.image.ocr;
import com.quarovo.quarovo.video.analyze;
import com.quarovo.quarovo.video.process;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appserver.AppServer;

public class MediaProceduresTest
{
   /**
    * The folder is created before start() runs and deleted after the class, so every file written
    * here is gone when the tests end.
    */
   @ClassRule
   public static TemporaryFolder folder = new TemporaryFolder();
   private static AppServer server;
   private static String image;
   private static String audio;

   /** A white 40x20 PNG with two black bars, rows 5-7 and 12-14, columns 4-29. */
   @BeforeClass
   public static void start() throws Exception
   {
      server = Host.startServer();
      BufferedImage picture = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = picture.createGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, 40, 20);
      g.setColor(Color.BLACK);
      g.fillRect(4, 5, 26, 3);
      g.fillRect(4, 12, 26, 3);
      File png = folder.newFile("bars.png");
      ImageIO.write(picture, "png", png);
      image = png.getPath();
      // 16000 one-byte frames at 8000 per second make the two seconds that speechtotext reports.
      byte[] silence = new byte[16000];
      File wav = folder.newFile("two-seconds.wav");
      AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(silence), new AudioFormat(8000, 8, 1, true, false), silence.length), AudioFileFormat.Type.WAVE, wav);
      audio = wav.getPath();
   }

   @AfterClass
   public static void stop()
   {
      server.stop();
   }

   /**
    * Each item adds "label;", or "label(top,left,width,height);" when it has a width, so labels
    * and regions share one format.
    */
   private static String labels(Entity out, String name)
   {
      StringBuilder text = new StringBuilder();
      for (IEntity e : list(out, name))
      {
         text.append(e.optStringProperty("label"));
         if (!e.optStringProperty("width").isEmpty())
         {
            text.append(String.format("(%s,%s,%s,%s)", e.optStringProperty("top"), e.optStringProperty("left"), e.optStringProperty("width"), e.optStringProperty("height")));
         }
         text.append(';');
      }
      return text.toString();
   }

   @Test
   public void classifyLabelsTheUploadedImage() throws Exception
   {
      // image and png are the upload's content type split at the slash; landscape holds because 40
      // is wider than 20.
      assertEquals("image;png;landscape;", labels(run(new classify(-1), "image=" + image, PROVIDER), "OutputLabels"));
   }

   @Test
   public void detectfacesGivesRegions() throws Exception
   {
      // The face is a centred square half the shorter side: side 20/2 = 10, top (20-10)/2 = 5,
      // left (40-10)/2 = 15.
      assertEquals("face(5,15,10,10);", labels(run(new detectfaces(-1), "image=" + image, PROVIDER), "OutputRegions"));
   }

   @Test
   public void detectobjectsBoundsTheForeground() throws Exception
   {
      // Pixels unlike the white corner span rows 5-14 and columns 4-29, giving width 29-4+1 = 26
      // and height 14-5+1 = 10.
      assertEquals("object(5,4,26,10);", labels(run(new detectobjects(-1), "image=" + image, PROVIDER), "OutputRegions"));
   }

   @Test
   public void detectsceneLabelsTheScene() throws Exception
   {
      assertEquals("bright;landscape;", labels(run(new detectscene(-1), "image=file://" + image, PROVIDER), "OutputLabels"));
   }

   @Test
   public void ocrFindsTextLines() throws Exception
   {
      // Each band of dark rows becomes one line, 3 rows high, spanning columns 4-29.
      assertEquals("line 1(5,4,26,3);line 2(12,4,26,3);", labels(run(new ocr(-1), "image=" + image, "language=en", PROVIDER), "OutputRegions"));
   }

   @Test
   public void speechtotextDescribesTheAudio() throws Exception
   {
      Entity text = (Entity) run(new speechtotext(-1), "audio=" + audio, "locale=en-US", PROVIDER).getProperty("OutputText");
      assertEquals("2.0 seconds of audio/wav audio at 8000 Hz", text.optStringProperty("text"));
      assertEquals("locale", ((IEntity) ((java.util.List<?>) text.getProperty("Info")).get(0)).optStringProperty("property"));
   }

   @Test
   public void texttospeechGivesAudioAsLongAsTheText() throws Exception
   {
      String address = run(new texttospeech(-1), "text=Hello there", "voiceType=Male", "locale=en-US", PROVIDER).optStringProperty("Audio");
      AudioInputStream speech = AudioSystem.getAudioInputStream(new URL(address));
      // The server makes a tenth of a second per character: 11 characters give 8800 frames at 8000
      // per second, which is 1.1 seconds.
      assertEquals(1.1, speech.getFrameLength() / speech.getFormat().getFrameRate(), 0.01);
   }

   @Test
   public void processThenAnalyzeAVideo() throws Exception
   {
      File video = folder.newFile("clip.mp4");
      // The server stores the video without reading it, so eight bytes will do; the id it gives
      // back is "video-" plus the stored object's id.
      Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
      String videoId = run(new process(-1), "video=" + video.getPath(), "locale=en-US", "callbackObject=", PROVIDER).optStringProperty("VideoId");
      assertTrue(videoId, videoId.startsWith("video-"));
      Entity analysis = (Entity) run(new analyze(-1), "videoId=" + videoId, PROVIDER).getProperty("OutputAnalysis");
      assertEquals("true", analysis.optStringProperty("Completed"));
      assertEquals("100.00", analysis.optStringProperty("Progress"));
      assertEquals("video/mp4;", labels(analysis, "Categories"));
   }

   @Test
   public void aFailedUploadStopsTheCallWithGXAI6003() throws Exception
   {
      // One folder below the server the upload path is unknown, so the upload gets 404; finally
      // restores the setting for tests that run later.
      System.setProperty("app.server.url", server.url() + "/elsewhere");
      try
      {
         assertEquals("GXAI6003: An error has occurred. Fail uploading '" + image + "' local file to the server. Code: '404'. Detail: Not Found\n",
            messages(run(new classify(-1), "image=" + image, PROVIDER), "Messages"));
      }
      finally
      {
         System.setProperty("app.server.url", server.url());
      }
   }

   @Test
   public void anHttpAddressIsSentAsItIs()
   {
      GXProperties in = new GXProperties();
      in.set("image", "http://localhost:1/a.png");
      @SuppressWarnings("unchecked")
      GXBaseCollection<SdtMessages_Message>[] messages = new GXBaseCollection[] {new GXBaseCollection<>(SdtMessages_Message.class, "Message", "GeneXus", -1)};
      GXProperties out = new callgxrest(-1).executeUdp("QuaroVo.Image.Inference.Cloud.Classify", in, messages);
      // The call keeps the http address in its input as given, and its answer holds no object_id
      // and adds no message.
      assertEquals("http://localhost:1/a.png", in.get("image"));
      assertEquals("", out.get("object_id"));
      assertEquals(0, messages[0].size());
   }
}

/*
 * Asks a remote service to translate a text and returns the result plus any messages from that
 * call. The typed execute and executeUdp store their arguments in instance fields, call initialize
 * and then privateExecute, which packs text, both language codes and the provider as JSON into a
 * GXProperties and sends it through callgxrest under "QuaroVo.Text.Inference.Cloud.Translate".
 * "TranslatedText" is read from the returned properties, and cleanup writes the results into the
 * caller's one-element arrays. execute(IPropertiesObject) wraps this for property-object callers
 * by converting entities to SDTs and back.
 */
package com.quarovo.quarovo.text.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;
import java.util.List;

public final  class translate extends GXProcedure implements IGxProcedure
{
	/**
	 * Property-object entry point: converts the inputs, runs the typed execute, then writes
	 * "outMessages" and the trimmed "TranslatedText" back into the same object. It returns true in
	 * every case.
	 */
	public boolean execute(IPropertiesObject propertyObject)
	{
		boolean result = true;

		SdtProvider provider = new SdtProvider();
		// One-element arrays act as out parameters; cleanup replaces element 0 with the collection
		// and text produced by the call.
		GXBaseCollection<SdtMessages_Message> [] outMessages_aux = new GXBaseCollection[1] ;
		outMessages_aux[0] = new GXBaseCollection<SdtMessages_Message>() ;
		String [] translatedText_aux = new String [1];
		translatedText_aux[0] = "";

		String text = propertyObject.optStringProperty("text");
		String sourceLanguage = propertyObject.optStringProperty("sourceLanguage");
		String targetLanguage = propertyObject.optStringProperty("targetLanguage");

		IEntity entityProvider = (IEntity) propertyObject.getProperty("provider");
		// Without a "provider" entity the default-constructed SdtProvider is passed on unchanged.
		if (entityProvider != null)
		{
			provider.entitytosdt(entityProvider);
		}

		List<IEntity> listOutMessages = (List<IEntity>) propertyObject.getProperty("outMessages");
		if (listOutMessages != null)
		{
			for (IEntity entity : listOutMessages)
			{
				SdtMessages_Message sdt = new SdtMessages_Message();
				sdt.entitytosdt(entity);
				outMessages_aux[0].add(sdt);
			}
		}

		execute(text, sourceLanguage, targetLanguage, provider, outMessages_aux, translatedText_aux);

		// A new list is built and assigned, so the caller's original "outMessages" list is
		// replaced rather than appended to.
		List<IEntity> listOutMessages_new = new LinkedList<IEntity>();

		if (outMessages_aux[0] != null)
		{
			for (int i = 0; i < outMessages_aux[0].size(); i++)
			{
				SdtMessages_Message sdt = outMessages_aux[0].elementAt(i);
				// Each message gets a fresh "Messages.Message" entity, filled from the SDT
				// returned by the call.
				IEntity entAux = AndroidContext.ApplicationContext.createEntity("genexus.common","Messages.Message", null);
				sdt.sdttoentity(entAux);
				listOutMessages_new.add(entAux);
			}
		}

		propertyObject.setProperty("outMessages", listOutMessages_new);

		String translatedText_new = GXutil.trim(translatedText_aux[0]);
		propertyObject.setProperty("TranslatedText", translatedText_new);

		return result;
	}

	public translate(int remoteHandle)
	{
		super(remoteHandle, new ModelContext(translate.class), "");
	}

	public translate(int remoteHandle, ModelContext context)
	{
		super(remoteHandle, context, "");
	}

	/**
	 * Same flow as execute, but it creates its own text holder and returns the translated text
	 * instead of taking a String array.
	 */
	public String executeUdp( String aP0 ,
			String aP1 ,
			String aP2 ,
			SdtProvider aP3 ,
			GXBaseCollection<SdtMessages_Message>[] aP4 )
	{
		this.text = aP0;
		this.sourceLanguage = aP1;
		this.targetLanguage = aP2;
		this.sdtProvider = aP3;
		this.outMessages = aP4[0];
		// The array itself is kept so cleanup can write the resulting message collection back into
		// aP4[0].
		this.aP4 = aP4;
		this.aP5 = new String[] {""};
		// initialize must run before privateExecute because it creates the properties object and
		// the holder arrays that privateExecute writes into.
		initialize();
		privateExecute();
		return aP5[0];
	}

	public void execute( String aP0 ,
			String aP1 ,
			String aP2 ,
			SdtProvider aP3 ,
			GXBaseCollection<SdtMessages_Message>[] aP4 ,
			String[] aP5 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
	}

	private void execute_int( String aP0 ,
			String aP1 ,
			String aP2 ,
			SdtProvider aP3 ,
			GXBaseCollection<SdtMessages_Message>[] aP4 ,
			String[] aP5 )
	{
		this.text = aP0;
		this.sourceLanguage = aP1;
		this.targetLanguage = aP2;
		this.sdtProvider = aP3;
		this.outMessages = aP4[0];
		this.aP4 = aP4;
		this.aP5 = aP5;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The collection received from the caller is replaced by an empty one, so only messages
		// produced by the REST call are returned.
		outMessages = new GXBaseCollection(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		objectName = "QuaroVo.Text.Inference.Cloud.Translate";
		properties.set("text", text);
		properties.set("sourceLanguage", sourceLanguage);
		properties.set("targetLanguage", targetLanguage);
		// The provider is sent as a JSON string, so sdtProvider must not be null at this point.
		properties.set("provider", sdtProvider.toJSonString(false, true));
		tmpProperties = properties;
		GXt_objcol_SdtMessages_Message1[0] = outMessages;
		// callgxrest can replace both holder elements; the reads just below pick up the returned
		// collection and properties.
		GXt_objcol_Properties2[0] = tmpProperties;
		new callgxrest(remoteHandle, context).execute( objectName, properties, GXt_objcol_SdtMessages_Message1, GXt_objcol_Properties2) ;
		outMessages = GXt_objcol_SdtMessages_Message1[0] ;
		tmpProperties = GXt_objcol_Properties2[0] ;
		// From here on, properties holds the response, not the request.
		properties = tmpProperties;
		translatedText = properties.get("TranslatedText");
		cleanup();
	}

	protected  void cleanup( )
	{
		// This hands the results back through the arrays the caller passed in.
		aP4[0] = outMessages;
		aP5[0] = translatedText;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors()
	{
	}

	/**
	 * Resets every per-call field so each execution starts from empty values.
	 */
	public void initialize( )
	{
		translatedText = "";
		objectName = "";
		properties = new GXProperties();
		tmpProperties = new GXProperties();
		GXt_objcol_SdtMessages_Message1 = new GXBaseCollection[1];
		GXt_objcol_Properties2 = new GXProperties[1];
		err = (short)(0);
	}

	private short err ;
	private String sourceLanguage ;
	private String targetLanguage ;
	private String text ;
	private String translatedText ;
	private String objectName ;
	private GXProperties properties ;
	private GXBaseCollection<SdtMessages_Message> outMessages ;
	private GXBaseCollection<SdtMessages_Message>[] aP4 ;
	private SdtProvider sdtProvider ;
	private String[] aP5 ;
	private GXProperties tmpProperties ;
	private GXBaseCollection<SdtMessages_Message>[] GXt_objcol_SdtMessages_Message1 ;
	private GXProperties[] GXt_objcol_Properties2 ;
}

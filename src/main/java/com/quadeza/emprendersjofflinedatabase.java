/*
 * Applies a server sync payload for the TActivity01 table to the local offline database. gxAllSync
 * walks a JSON array of per-table groups and records each group's metadata with putTableChecksum.
 * For TActivity01 it hands control to gxSyncEvtTActivity01, which reads three nested arrays in a
 * fixed order: rows to insert, rows to update and keys to delete. Each row arrives as a string
 * collection indexed from 1, and its values are parsed into shared member fields that every cursor
 * call reads as parameters; insert falls back to update, and update falls back to insert.
 * initialize must run first, since it builds the data store provider and its result buffers, and
 * all changes are committed once, at the end of gxAllSync.
 */
package com.quadeza;

import com.artech.base.services.IPropertiesObject;
import com.artech.base.synchronization.GXOfflineDatabase;
import com.genexus.Application;
import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXRuntimeException;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;
import com.genexus.db.SQLAndroidBlobFileHelper;
import com.genexus.internet.StringCollection;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Offline-database subclass for one table. Every parsed value lives in a protected member field
 * rather than a local, because the parse steps, the cursor parameter arrays and the fallback
 * branches all read the same fields; a value parsed in one branch is what a later statement in
 * another branch sends.
 */
public final  class emprendersjofflinedatabase extends GXOfflineDatabase
{
   /**
    * Entry point that takes a batch object, which is never read. The result is true whenever
    * execute() returns, whatever the sync outcome, because execute_int does not pass gxAllSync's
    * boolean back.
    */
   public boolean  execute(IPropertiesObject batch)
   {
      execute();
      return true;
   }

   /**
    * Builds a ModelContext for this class itself, for callers that have none; the other
    * constructor takes one from the caller. Both pass the remote handle straight to
    * GXOfflineDatabase.
    */
   public emprendersjofflinedatabase( int remoteHandle )
   {
      super(remoteHandle,new ModelContext(emprendersjofflinedatabase.class), "" );
   }

   /**
    * Uses the caller's ModelContext, so the provider built later in initialize, and the final
    * commit, work against that context and remote handle.
    */
   public emprendersjofflinedatabase( int remoteHandle ,
                                      ModelContext context )
   {
      super(remoteHandle,context, "");
   }

   /**
    * Runs one full sync pass; execute_int fixes the order of setup and parsing.
    */
   public void execute( )
   {
      execute_int( ) ;
   }

   protected int GX_INS167 ;

   /**
    * initialize must come first. It creates pr_default, the row collections and the one-element
    * cursor result buffers that gxAllSync and every row handler use, and these fields are null on
    * a fresh instance until it runs.
    */
   private void execute_int( )
   {
      initialize( ) ;
      gxAllSync() ;
   }

   /**
    * Reads the three arrays that follow a TActivity01 metadata entry, strictly in the order
    * inserts, updates, deletes. Each handler reads its own opening and closing markers, so
    * swapping the calls would apply each array with the wrong operation.
    */
   protected void gxSyncEvtTActivity01( )
   {
      gxSyncEvt_insertTActivity01( ) ;
      gxSyncEvt_updateTActivity01( ) ;
      gxSyncEvt_deleteTActivity01( ) ;
   }

   /**
    * Applies the insert array. Each element is a full row that cursor 0 tries to insert first; if
    * that reports status 1 or throws GXRuntimeException, cursor 3 rewrites the existing row with
    * the same ActId instead. Returns false when an array marker is missing or a row has fewer than
    * 171 items, and true once the closing marker is read.
    */
   protected boolean gxSyncEvt_insertTActivity01( )
   {
      // Without an opening marker the payload does not have the expected shape: nothing is read
      // and false is returned.
      if ( ! getJsonReader().readBeginArray() )
      {
         return false ;
      }
      // One pass per row. The loop stops on the closing marker, which is then read by readEndArray
      // after the loop.
      while ( ! getJsonReader().endOfArray() )
      {
         // The new row replaces gxsyncline, and every field assignment below reads from this one
         // collection.
         gxsyncline = getJsonReader().readNextStringCollection() ;
         // Items are numbered from 1 and the highest slot read is item(171), so 171 items is the
         // minimum. A row of 170 items returns false here, before any field is touched, and the
         // rest of the array is left unread.
         if ( gxsyncline.getCount() < 171 )
         {
            return false ;
         }
         // Slots follow one fixed layout, shared with both branches of
         // gxSyncEvt_updateTActivity01. Each column has a value slot, and each nullable column has
         // a second slot right after it holding the null indicator. Numeric text is parsed with
         // GXutil.lval into a long and then cast down to the field's type.
         A1240ActAANPPrgID = (int)(GXutil.lval( gxsyncline.item(1))) ;
         A2150ActAccessCode = gxsyncline.item(2) ;
         // Pattern for nullable columns: the n flag is cleared and then overwritten from the next
         // item, so it always ends up as the payload states. The flag is later passed to the
         // cursor just before its value, as in n2150ActAccessCode, A2150ActAccessCode.
         n2150ActAccessCode = false ;
         n2150ActAccessCode = GXutil.boolval( gxsyncline.item(3)) ;
         A3032ActAccessCodeEvento = gxsyncline.item(4) ;
         n3032ActAccessCodeEvento = false ;
         n3032ActAccessCodeEvento = GXutil.boolval( gxsyncline.item(5)) ;
         A1157ActActive = gxsyncline.item(6) ;
         A3529ActAdHocActivo = GXutil.boolval( gxsyncline.item(7)) ;
         A3530ActAgendaActivo = GXutil.boolval( gxsyncline.item(8)) ;
         A3674ActAhoraMismoActivo = GXutil.boolval( gxsyncline.item(9)) ;
         A2935ActAppStoreURL = gxsyncline.item(10) ;
         n2935ActAppStoreURL = false ;
         n2935ActAppStoreURL = GXutil.boolval( gxsyncline.item(11)) ;
         A3138ActAssignedRolId = (int)(GXutil.lval( gxsyncline.item(12))) ;
         n3138ActAssignedRolId = false ;
         n3138ActAssignedRolId = GXutil.boolval( gxsyncline.item(13)) ;
         A2323ActButtonCaption = gxsyncline.item(14) ;
         A2322ActButtonLink = gxsyncline.item(15) ;
         A1244ActCABRNProvider = gxsyncline.item(16) ;
         // The cast to short keeps only the low 16 bits of the parsed long, with no range check:
         // 70000 becomes 4464, and 40000 becomes -25536.
         A1245ActCapacity = (short)(GXutil.lval( gxsyncline.item(17))) ;
         // Byte fields narrow the same way to 8 bits, so an item of 200 becomes -56 and 256
         // becomes 0.
         A2234ActCertificateType = (byte)(GXutil.lval( gxsyncline.item(18))) ;
         A1340ActChangeBackground = (byte)(GXutil.lval( gxsyncline.item(19))) ;
         A3528ActChatGrupalActivo = GXutil.boolval( gxsyncline.item(20)) ;
         // Date-only columns such as ActDTEnd go through charToDateREST, while columns such as
         // ActFechaCompartido use charToTimeREST. Each parse has to match its column, and
         // initialize resets the two kinds differently.
         A1158ActDTEnd = GXutil.charToDateREST( gxsyncline.item(21)) ;
         A2259ActDTEndNotification = GXutil.boolval( gxsyncline.item(22)) ;
         A1159ActDTStart = GXutil.charToDateREST( gxsyncline.item(23)) ;
         A2258ActDTStartNotification = GXutil.boolval( gxsyncline.item(24)) ;
         A3672ActDatosSoporte = gxsyncline.item(25) ;
         n3672ActDatosSoporte = false ;
         n3672ActDatosSoporte = GXutil.boolval( gxsyncline.item(26)) ;
         A1249ActDesc = gxsyncline.item(27) ;
         A3444ActDisponibilidadPorAcreditaci = GXutil.boolval( gxsyncline.item(28)) ;
         n3444ActDisponibilidadPorAcreditaci = false ;
         n3444ActDisponibilidadPorAcreditaci = GXutil.boolval( gxsyncline.item(29)) ;
         A2330ActEmpresaConAppPropia = GXutil.boolval( gxsyncline.item(30)) ;
         n2330ActEmpresaConAppPropia = false ;
         n2330ActEmpresaConAppPropia = GXutil.boolval( gxsyncline.item(31)) ;
         A2352ActEnlaceCustom1 = gxsyncline.item(32) ;
         A2353ActEnlaceCustom2 = gxsyncline.item(33) ;
         A2354ActEnlaceCustom3 = gxsyncline.item(34) ;
         A2429ActEnlaceCustom4 = gxsyncline.item(35) ;
         A1259ActEstShow = (byte)(GXutil.lval( gxsyncline.item(36))) ;
         A1260ActEstTime = gxsyncline.item(37) ;
         A3494ActEventoPresencial = GXutil.boolval( gxsyncline.item(38)) ;
         n3494ActEventoPresencial = false ;
         n3494ActEventoPresencial = GXutil.boolval( gxsyncline.item(39)) ;
         A1261ActExpDate = GXutil.charToDateREST( gxsyncline.item(40)) ;
         A1262ActExpReg = (short)(GXutil.lval( gxsyncline.item(41))) ;
         A2682ActFechaCompartido = GXutil.charToTimeREST( gxsyncline.item(42)) ;
         A3414ActFlayerAWSS3Url = gxsyncline.item(43) ;
         n3414ActFlayerAWSS3Url = false ;
         n3414ActFlayerAWSS3Url = GXutil.boolval( gxsyncline.item(44)) ;
         A3267ActFlyerEventoSimplificado = gxsyncline.item(45) ;
         n3267ActFlyerEventoSimplificado = false ;
         n3267ActFlyerEventoSimplificado = GXutil.boolval( gxsyncline.item(46)) ;
         // The _GXI companion reads the same two slots, 45 and 46, as ActFlyerEventoSimplificado.
         // The image value and its indicator are therefore held twice and sent as two separate
         // pairs of cursor parameters.
         A40002ActFlyerEventoSimplificado_GXI = gxsyncline.item(45) ;
         n40002ActFlyerEventoSimplificado_GXI = false ;
         n40002ActFlyerEventoSimplificado_GXI = GXutil.boolval( gxsyncline.item(46)) ;
         A1913ActForSymposia = GXutil.boolval( gxsyncline.item(47)) ;
         A2553ActFromCommunity = GXutil.boolval( gxsyncline.item(48)) ;
         A2318ActGeoLocation = gxsyncline.item(49) ;
         A1266ActHdrFileTypeExtension = gxsyncline.item(50) ;
         A1267ActHdrFileTypeName = gxsyncline.item(51) ;
         A1268ActHdrImage = gxsyncline.item(52) ;
         // Decimal columns are parsed by CommonUtil.decimalVal with a fixed period separator,
         // whatever the device locale, so the payload must write 12.5 with a period for it to
         // parse as twelve and a half.
         A1269ActIMERClfCntHrs = CommonUtil.decimalVal(gxsyncline.item(53), ".") ;
         A1270ActIMERCntHrs = CommonUtil.decimalVal(gxsyncline.item(54), ".") ;
         // ActId, the row key, sits at item(55) in insert and update rows. The insert fallback
         // re-reads it from the same slot for its lookup and its update.
         A1100ActId = (int)(GXutil.lval( gxsyncline.item(55))) ;
         A3458ActIgnorarCodigoEmpresa = GXutil.boolval( gxsyncline.item(56)) ;
         A3669ActImageBackgroundURL = gxsyncline.item(57) ;
         n3669ActImageBackgroundURL = false ;
         n3669ActImageBackgroundURL = GXutil.boolval( gxsyncline.item(58)) ;
         A3493ActImageLoginUrl = gxsyncline.item(59) ;
         n3493ActImageLoginUrl = false ;
         n3493ActImageLoginUrl = GXutil.boolval( gxsyncline.item(60)) ;
         A3492ActImageMasterPageUrl = gxsyncline.item(61) ;
         n3492ActImageMasterPageUrl = false ;
         n3492ActImageMasterPageUrl = GXutil.boolval( gxsyncline.item(62)) ;
         A1272ActImgBGTypeExtension = gxsyncline.item(63) ;
         A1273ActImgBGTypeName = gxsyncline.item(64) ;
         A1271ActImgBGround = gxsyncline.item(65) ;
         A3259ActInicioDinamico = GXutil.boolval( gxsyncline.item(66)) ;
         n3259ActInicioDinamico = false ;
         n3259ActInicioDinamico = GXutil.boolval( gxsyncline.item(67)) ;
         A3476ActIsNotCalendar = GXutil.boolval( gxsyncline.item(68)) ;
         A1277ActLnkModule = gxsyncline.item(69) ;
         A3491ActLoginBienvenida = gxsyncline.item(70) ;
         n3491ActLoginBienvenida = false ;
         n3491ActLoginBienvenida = GXutil.boolval( gxsyncline.item(71)) ;
         A3852ActLoginPosition = (short)(GXutil.lval( gxsyncline.item(72))) ;
         n3852ActLoginPosition = false ;
         n3852ActLoginPosition = GXutil.boolval( gxsyncline.item(73)) ;
         A3490ActLoginSubtitulo = gxsyncline.item(74) ;
         n3490ActLoginSubtitulo = false ;
         n3490ActLoginSubtitulo = GXutil.boolval( gxsyncline.item(75)) ;
         A1278ActLogo = gxsyncline.item(76) ;
         // Logo has no indicator slot. item(76) feeds both ActLogo and its _GXI companion, and
         // item(77) is already the next column.
         A40000ActLogo_GXI = gxsyncline.item(76) ;
         A1279ActLogoTypeExt = gxsyncline.item(77) ;
         A1280ActLogoTypeName = gxsyncline.item(78) ;
         A1161ActMainFileTypeExtension = gxsyncline.item(79) ;
         A1162ActMainFileTypeName = gxsyncline.item(80) ;
         A1160ActMainImage = gxsyncline.item(81) ;
         A3558ActNWAttendeeEnd = GXutil.charToTimeREST( gxsyncline.item(82)) ;
         n3558ActNWAttendeeEnd = false ;
         n3558ActNWAttendeeEnd = GXutil.boolval( gxsyncline.item(83)) ;
         A3557ActNWAttendeeStart = GXutil.charToTimeREST( gxsyncline.item(84)) ;
         n3557ActNWAttendeeStart = false ;
         n3557ActNWAttendeeStart = GXutil.boolval( gxsyncline.item(85)) ;
         A3556ActNWStandEnd = GXutil.charToTimeREST( gxsyncline.item(86)) ;
         n3556ActNWStandEnd = false ;
         n3556ActNWStandEnd = GXutil.boolval( gxsyncline.item(87)) ;
         A3555ActNWStandStart = GXutil.charToTimeREST( gxsyncline.item(88)) ;
         n3555ActNWStandStart = false ;
         n3555ActNWStandStart = GXutil.boolval( gxsyncline.item(89)) ;
         A3592ActNWSupportEnd = GXutil.charToTimeREST( gxsyncline.item(90)) ;
         n3592ActNWSupportEnd = false ;
         n3592ActNWSupportEnd = GXutil.boolval( gxsyncline.item(91)) ;
         A3591ActNWSupportStart = GXutil.charToTimeREST( gxsyncline.item(92)) ;
         n3591ActNWSupportStart = false ;
         n3591ActNWSupportStart = GXutil.boolval( gxsyncline.item(93)) ;
         A1287ActNoBack = gxsyncline.item(94) ;
         A3445ActNoDisponiblePorDefault = GXutil.boolval( gxsyncline.item(95)) ;
         n3445ActNoDisponiblePorDefault = false ;
         n3445ActNoDisponiblePorDefault = GXutil.boolval( gxsyncline.item(96)) ;
         A2431ActObligatorio = GXutil.boolval( gxsyncline.item(97)) ;
         n2431ActObligatorio = false ;
         n2431ActObligatorio = GXutil.boolval( gxsyncline.item(98)) ;
         A3012ActOnlyAdminComment = GXutil.boolval( gxsyncline.item(99)) ;
         A3013ActOnlyAdminLike = GXutil.boolval( gxsyncline.item(100)) ;
         A3011ActOnlyAdminPost = GXutil.boolval( gxsyncline.item(101)) ;
         A3418ActOnlyOnCalendar = GXutil.boolval( gxsyncline.item(102)) ;
         n3418ActOnlyOnCalendar = false ;
         n3418ActOnlyOnCalendar = GXutil.boolval( gxsyncline.item(103)) ;
         A1292ActPIMCntHrs = CommonUtil.decimalVal(gxsyncline.item(104), ".") ;
         A1293ActPIMProgam = gxsyncline.item(105) ;
         A1291ActPhaHrs = CommonUtil.decimalVal(gxsyncline.item(106), ".") ;
         A2934ActPlayStoreURL = gxsyncline.item(107) ;
         n2934ActPlayStoreURL = false ;
         n2934ActPlayStoreURL = GXutil.boolval( gxsyncline.item(108)) ;
         A1147ActPrgTitle = gxsyncline.item(109) ;
         A1126ActProgramNumber = (short)(GXutil.lval( gxsyncline.item(110))) ;
         A2305ActPublicMode = GXutil.boolval( gxsyncline.item(111)) ;
         A3288ActPublicarEnAppGenerica = GXutil.boolval( gxsyncline.item(112)) ;
         n3288ActPublicarEnAppGenerica = false ;
         n3288ActPublicarEnAppGenerica = GXutil.boolval( gxsyncline.item(113)) ;
         A1339ActRAHide = (byte)(GXutil.lval( gxsyncline.item(114))) ;
         A1322ActRAM = gxsyncline.item(115) ;
         A1343ActRAMLogin = (byte)(GXutil.lval( gxsyncline.item(116))) ;
         A1323ActRAMPDFLink = gxsyncline.item(117) ;
         A1321ActRAMPos = (byte)(GXutil.lval( gxsyncline.item(118))) ;
         A1320ActRAMTitle = gxsyncline.item(119) ;
         A1303ActRegBRCIconTypeExt = gxsyncline.item(120) ;
         A1304ActRegBRCIconTypeName = gxsyncline.item(121) ;
         A1305ActRegBRCLink = gxsyncline.item(122) ;
         A3094ActRegistroDias = (byte)(GXutil.lval( gxsyncline.item(123))) ;
         A3033ActRequiereCodigo = GXutil.boolval( gxsyncline.item(124)) ;
         n3033ActRequiereCodigo = false ;
         n3033ActRequiereCodigo = GXutil.boolval( gxsyncline.item(125)) ;
         A1341ActShowSurvey = (byte)(GXutil.lval( gxsyncline.item(126))) ;
         A1309ActShowWebCastEva = gxsyncline.item(127) ;
         A1653ActStatus = (byte)(GXutil.lval( gxsyncline.item(128))) ;
         A1163ActSubTitle = gxsyncline.item(129) ;
         // SurveyCod, like SecUserId and UsuarioDuenioId, is a long field, so lval's result is
         // stored without narrowing.
         A1342ActSurveyCod = GXutil.lval( gxsyncline.item(130)) ;
         A1914ActSymposiaBanner = gxsyncline.item(131) ;
         n1914ActSymposiaBanner = false ;
         n1914ActSymposiaBanner = GXutil.boolval( gxsyncline.item(132)) ;
         A1915ActSymposiaBannerExtension = gxsyncline.item(133) ;
         n1915ActSymposiaBannerExtension = false ;
         n1915ActSymposiaBannerExtension = GXutil.boolval( gxsyncline.item(134)) ;
         A1916ActSymposiaBannerFilename = gxsyncline.item(135) ;
         n1916ActSymposiaBannerFilename = false ;
         n1916ActSymposiaBannerFilename = GXutil.boolval( gxsyncline.item(136)) ;
         A1338ActTabInfHide = (byte)(GXutil.lval( gxsyncline.item(137))) ;
         A2253ActTestingEndDate = GXutil.charToTimeREST( gxsyncline.item(138)) ;
         A2262ActTestingLastClearDate = GXutil.charToTimeREST( gxsyncline.item(139)) ;
         A2254ActTestingMode = GXutil.boolval( gxsyncline.item(140)) ;
         A2264ActTestingSimulateLoginDate = GXutil.charToTimeREST( gxsyncline.item(141)) ;
         A2252ActTestingStartDate = GXutil.charToTimeREST( gxsyncline.item(142)) ;
         A2566ActTimeZone = gxsyncline.item(143) ;
         A2430ActTipoActividad = (short)(GXutil.lval( gxsyncline.item(144))) ;
         A2349ActTwitterCount = (short)(GXutil.lval( gxsyncline.item(145))) ;
         A2348ActTwitterHashtag = gxsyncline.item(146) ;
         A2195ActVenueId = (int)(GXutil.lval( gxsyncline.item(147))) ;
         n2195ActVenueId = false ;
         n2195ActVenueId = GXutil.boolval( gxsyncline.item(148)) ;
         A2317ActVideoPresentacion = gxsyncline.item(149) ;
         // As with ActLogo, item(149) is stored twice and has no indicator slot.
         A40001ActVideoPresentacion_GXI = gxsyncline.item(149) ;
         A1316ActViewCertificate = gxsyncline.item(150) ;
         A1317ActVisible = gxsyncline.item(151) ;
         A2179ActWebPublishingDate = GXutil.charToTimeREST( gxsyncline.item(152)) ;
         A2260ActWebPublishingDateNotificati = GXutil.boolval( gxsyncline.item(153)) ;
         A2251ActWebPublishingEndDate = GXutil.charToTimeREST( gxsyncline.item(154)) ;
         A2261ActWebPublishingEndDateNotific = GXutil.boolval( gxsyncline.item(155)) ;
         A1318AtcRegBRCIcon = gxsyncline.item(156) ;
         A2676ComunidadDuenioId = (int)(GXutil.lval( gxsyncline.item(157))) ;
         n2676ComunidadDuenioId = false ;
         n2676ComunidadDuenioId = GXutil.boolval( gxsyncline.item(158)) ;
         A1337DVInvisible = gxsyncline.item(159) ;
         A1988EmpresaDashboardId = (int)(GXutil.lval( gxsyncline.item(160))) ;
         n1988EmpresaDashboardId = false ;
         n1988EmpresaDashboardId = GXutil.boolval( gxsyncline.item(161)) ;
         A921EmpresaId = (int)(GXutil.lval( gxsyncline.item(162))) ;
         A1154EstCod = (short)(GXutil.lval( gxsyncline.item(163))) ;
         n1154EstCod = false ;
         n1154EstCod = GXutil.boolval( gxsyncline.item(164)) ;
         A1319ProjectId = (int)(GXutil.lval( gxsyncline.item(165))) ;
         A1336RAMInvisible = gxsyncline.item(166) ;
         A569SecUserId = GXutil.lval( gxsyncline.item(167)) ;
         A1155TCrId = (int)(GXutil.lval( gxsyncline.item(168))) ;
         n1155TCrId = false ;
         n1155TCrId = GXutil.boolval( gxsyncline.item(169)) ;
         A2678UsuarioDuenioId = GXutil.lval( gxsyncline.item(170)) ;
         n2678UsuarioDuenioId = false ;
         // item(171), the null indicator for UsuarioDuenioId, is the last slot read; it sets the
         // 171-item minimum checked at the top of the loop.
         n2678UsuarioDuenioId = GXutil.boolval( gxsyncline.item(171)) ;
         // Either a status of 1 or a GXRuntimeException from the insert leaves Gx_err at 1, and
         // Gx_err is the only signal the fallback below tests.
         try
         {

            // The eight blob columns of the new row are registered as inserted paths before the
            // statement runs. If the insert then fails, the update fallback registers the same
            // paths again before its own statement.
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1160ActMainImage);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1268ActHdrImage);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1271ActImgBGround);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1318AtcRegBRCIcon);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1278ActLogo);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1914ActSymposiaBanner);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A2317ActVideoPresentacion);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A3267ActFlyerEventoSimplificado);
            // Cursor 0 inserts the row. Its argument array starts with the key ActId and lists
            // each nullable column as flag then value. The order is positional and must match the
            // statement definition in the provider. Entry 0 in initialize is empty because this
            // statement fetches nothing.
            pr_default.execute(0, new Object[] {A1100ActId, A921EmpresaId, A569SecUserId, A1249ActDesc, A1319ProjectId, A1126ActProgramNumber, A1245ActCapacity, A1262ActExpReg, A1147ActPrgTitle, A1163ActSubTitle, A1160ActMainImage, A1162ActMainFileTypeName, A1161ActMainFileTypeExtension, A1268ActHdrImage, A1267ActHdrFileTypeName, A1266ActHdrFileTypeExtension, A1271ActImgBGround, A1273ActImgBGTypeName, A1272ActImgBGTypeExtension, A1157ActActive, A1317ActVisible, A1293ActPIMProgam, n1154EstCod, A1154EstCod, A1259ActEstShow, A1159ActDTStart, A1158ActDTEnd, A1260ActEstTime, n1155TCrId, A1155TCrId, A1244ActCABRNProvider, A1240ActAANPPrgID, A1270ActIMERCntHrs, A1269ActIMERClfCntHrs, A1291ActPhaHrs, A1292ActPIMCntHrs, A1261ActExpDate, A1316ActViewCertificate, A1320ActRAMTitle, A1321ActRAMPos, A1322ActRAM, A1323ActRAMPDFLink, A1277ActLnkModule, A1318AtcRegBRCIcon, A1303ActRegBRCIconTypeExt, A1304ActRegBRCIconTypeName, A1305ActRegBRCLink, A1278ActLogo, A40000ActLogo_GXI, A1279ActLogoTypeExt, A1280ActLogoTypeName, A1287ActNoBack, A1309ActShowWebCastEva, A1336RAMInvisible, A1337DVInvisible, A1338ActTabInfHide, A1339ActRAHide, A1340ActChangeBackground, A1341ActShowSurvey, A1342ActSurveyCod, A1343ActRAMLogin, A1653ActStatus, A1913ActForSymposia, n1914ActSymposiaBanner, A1914ActSymposiaBanner, n1916ActSymposiaBannerFilename, A1916ActSymposiaBannerFilename, n1915ActSymposiaBannerExtension, A1915ActSymposiaBannerExtension, n1988EmpresaDashboardId, A1988EmpresaDashboardId, n2150ActAccessCode, A2150ActAccessCode, A2179ActWebPublishingDate, n2195ActVenueId, A2195ActVenueId, A2258ActDTStartNotification, A2259ActDTEndNotification, A2260ActWebPublishingDateNotificati, A2251ActWebPublishingEndDate, A2261ActWebPublishingEndDateNotific, A2234ActCertificateType, A2252ActTestingStartDate, A2253ActTestingEndDate, A2254ActTestingMode, A2262ActTestingLastClearDate, A2264ActTestingSimulateLoginDate, A2305ActPublicMode, A2317ActVideoPresentacion, A40001ActVideoPresentacion_GXI, A2318ActGeoLocation, A2322ActButtonLink, A2323ActButtonCaption, n2330ActEmpresaConAppPropia, A2330ActEmpresaConAppPropia, A2348ActTwitterHashtag, A2349ActTwitterCount, A2352ActEnlaceCustom1, A2353ActEnlaceCustom2, A2354ActEnlaceCustom3, A2429ActEnlaceCustom4, A2430ActTipoActividad, n2431ActObligatorio, A2431ActObligatorio, A2553ActFromCommunity, A2566ActTimeZone, n2676ComunidadDuenioId, A2676ComunidadDuenioId, n2678UsuarioDuenioId, A2678UsuarioDuenioId, A2682ActFechaCompartido, n2934ActPlayStoreURL, A2934ActPlayStoreURL, n2935ActAppStoreURL, A2935ActAppStoreURL, A3011ActOnlyAdminPost, A3012ActOnlyAdminComment, A3013ActOnlyAdminLike, n3032ActAccessCodeEvento, A3032ActAccessCodeEvento, n3033ActRequiereCodigo, A3033ActRequiereCodigo, A3094ActRegistroDias, n3138ActAssignedRolId, A3138ActAssignedRolId, n3259ActInicioDinamico, A3259ActInicioDinamico, n3267ActFlyerEventoSimplificado, A3267ActFlyerEventoSimplificado, n40002ActFlyerEventoSimplificado_GXI, A40002ActFlyerEventoSimplificado_GXI, n3288ActPublicarEnAppGenerica, A3288ActPublicarEnAppGenerica, n3414ActFlayerAWSS3Url, A3414ActFlayerAWSS3Url, n3418ActOnlyOnCalendar, A3418ActOnlyOnCalendar, n3444ActDisponibilidadPorAcreditaci, A3444ActDisponibilidadPorAcreditaci, n3445ActNoDisponiblePorDefault, A3445ActNoDisponiblePorDefault, A3458ActIgnorarCodigoEmpresa, A3476ActIsNotCalendar, n3493ActImageLoginUrl, A3493ActImageLoginUrl, n3492ActImageMasterPageUrl, A3492ActImageMasterPageUrl, n3491ActLoginBienvenida, A3491ActLoginBienvenida, n3490ActLoginSubtitulo, A3490ActLoginSubtitulo, n3494ActEventoPresencial, A3494ActEventoPresencial, A3528ActChatGrupalActivo, A3529ActAdHocActivo, A3530ActAgendaActivo, n3555ActNWStandStart, A3555ActNWStandStart, n3556ActNWStandEnd, A3556ActNWStandEnd, n3557ActNWAttendeeStart, A3557ActNWAttendeeStart, n3558ActNWAttendeeEnd, A3558ActNWAttendeeEnd, n3591ActNWSupportStart, A3591ActNWSupportStart, n3592ActNWSupportEnd, A3592ActNWSupportEnd, n3669ActImageBackgroundURL, A3669ActImageBackgroundURL, n3672ActDatosSoporte, A3672ActDatosSoporte, A3674ActAhoraMismoActivo, n3852ActLoginPosition, A3852ActLoginPosition});
            // A status of 1 counts as a failed insert, and any other status counts as success.
            if ( (pr_default.getStatus(0) == 1) )
            {
               Gx_err = (short)(1) ;
               // The text is looked up under the key GXM_noupdate in localUtil's localized
               // messages.
               Gx_emsg = localUtil.getMessages().getMessage("GXM_noupdate");
            }
            else
            {
               // A successful insert clears both error fields, so a failure left over from an
               // earlier row cannot trigger the fallback for this one.
               Gx_err = (short)(0) ;
               Gx_emsg = "" ;
            }
         }
         catch ( GXRuntimeException e )
         {
            // The exception is caught here, so processing continues into the update fallback.
            // Gx_emsg keeps whatever value it had before.
            Gx_err = (short)(1) ;
         }
         /* The insert failed: update the existing row instead */
         if ( Gx_err == 1 )
         {
            // Same 171-item minimum as the row check, guarding the item(55) read below.
            if ( gxsyncline.getCount() < 171 )
            {
               return false ;
            }
            // The key is read again straight from its slot, so the lookup matches the row whose
            // insert just failed.
            A1100ActId = (int)(GXutil.lval( gxsyncline.item(55))) ;
            // Cursor 1 looks up existing rows by ActId; its result buffer is
            // EMPRENDERS3_A1100ActId, entry 1 of the provider setup.
            pr_default.execute(1, new Object[] {A1100ActId});
            // A status of 101 ends every cursor loop in this class. If no row with this key
            // exists, the body never runs, and this payload row is applied neither as an insert
            // nor as an update.
            while ( (pr_default.getStatus(1) != 101) )
            {
               // Cursor 2 reads the row's current blob paths into the EMPRENDERS4 one-element
               // buffers. This has to happen before cursor 3 overwrites the row; after the update,
               // only the new paths could be read.
               pr_default.execute(2, new Object[] {A1100ActId});
               while ( (pr_default.getStatus(2) != 101) )
               {
                  // Each fetch refreshes element 0 of the buffer arrays. Copying into the _aux
                  // fields captures the current result before readNext replaces it.
                  A1160ActMainImage_aux =  EMPRENDERS4_A1160ActMainImage[0];
                  A1268ActHdrImage_aux =  EMPRENDERS4_A1268ActHdrImage[0];
                  A1271ActImgBGround_aux =  EMPRENDERS4_A1271ActImgBGround[0];
                  A1318AtcRegBRCIcon_aux =  EMPRENDERS4_A1318AtcRegBRCIcon[0];
                  A1278ActLogo_aux =  EMPRENDERS4_A1278ActLogo[0];
                  A1914ActSymposiaBanner_aux =  EMPRENDERS4_A1914ActSymposiaBanner[0];
                  A2317ActVideoPresentacion_aux =  EMPRENDERS4_A2317ActVideoPresentacion[0];
                  A3267ActFlyerEventoSimplificado_aux =  EMPRENDERS4_A3267ActFlyerEventoSimplificado[0];
                  // The old paths of all eight blob columns are registered as deleted; the new
                  // ones are registered as inserted once this loop is done.
                  SQLAndroidBlobFileHelper.addDeletedBlobPath( A1160ActMainImage_aux );
                  SQLAndroidBlobFileHelper.addDeletedBlobPath( A1268ActHdrImage_aux );
                  SQLAndroidBlobFileHelper.addDeletedBlobPath( A1271ActImgBGround_aux );
                  SQLAndroidBlobFileHelper.addDeletedBlobPath( A1318AtcRegBRCIcon_aux );
                  SQLAndroidBlobFileHelper.addDeletedBlobPath( A1278ActLogo_aux );
                  SQLAndroidBlobFileHelper.addDeletedBlobPath( A1914ActSymposiaBanner_aux );
                  SQLAndroidBlobFileHelper.addDeletedBlobPath( A2317ActVideoPresentacion_aux );
                  SQLAndroidBlobFileHelper.addDeletedBlobPath( A3267ActFlyerEventoSimplificado_aux );
                  // Moves cursor 2 on; the loop ends when its status reaches 101.
                  pr_default.readNext(2);
               }
               // Cursor 2 is closed after each pass of the outer loop, so it can be executed again
               // for the next match or the next row.
               pr_default.close(2);
               // The new paths are registered right before the statement that stores them, the
               // same order the insert attempt used.
               SQLAndroidBlobFileHelper.addInsertedBlobPath(A1160ActMainImage);
               SQLAndroidBlobFileHelper.addInsertedBlobPath(A1268ActHdrImage);
               SQLAndroidBlobFileHelper.addInsertedBlobPath(A1271ActImgBGround);
               SQLAndroidBlobFileHelper.addInsertedBlobPath(A1318AtcRegBRCIcon);
               SQLAndroidBlobFileHelper.addInsertedBlobPath(A1278ActLogo);
               SQLAndroidBlobFileHelper.addInsertedBlobPath(A1914ActSymposiaBanner);
               SQLAndroidBlobFileHelper.addInsertedBlobPath(A2317ActVideoPresentacion);
               SQLAndroidBlobFileHelper.addInsertedBlobPath(A3267ActFlyerEventoSimplificado);
               // Cursor 3 rewrites every non-key column with the parsed values. Unlike cursor 0,
               // ActId moves from first place to last, after all the column values; the statement
               // needs its arguments in exactly this order.
               pr_default.execute(3, new Object[] {A921EmpresaId, A569SecUserId, A1249ActDesc, A1319ProjectId, A1126ActProgramNumber, A1245ActCapacity, A1262ActExpReg, A1147ActPrgTitle, A1163ActSubTitle, A1160ActMainImage, A1162ActMainFileTypeName, A1161ActMainFileTypeExtension, A1268ActHdrImage, A1267ActHdrFileTypeName, A1266ActHdrFileTypeExtension, A1271ActImgBGround, A1273ActImgBGTypeName, A1272ActImgBGTypeExtension, A1157ActActive, A1317ActVisible, A1293ActPIMProgam, n1154EstCod, A1154EstCod, A1259ActEstShow, A1159ActDTStart, A1158ActDTEnd, A1260ActEstTime, n1155TCrId, A1155TCrId, A1244ActCABRNProvider, A1240ActAANPPrgID, A1270ActIMERCntHrs, A1269ActIMERClfCntHrs, A1291ActPhaHrs, A1292ActPIMCntHrs, A1261ActExpDate, A1316ActViewCertificate, A1320ActRAMTitle, A1321ActRAMPos, A1322ActRAM, A1323ActRAMPDFLink, A1277ActLnkModule, A1318AtcRegBRCIcon, A1303ActRegBRCIconTypeExt, A1304ActRegBRCIconTypeName, A1305ActRegBRCLink, A1278ActLogo, A40000ActLogo_GXI, A1279ActLogoTypeExt, A1280ActLogoTypeName, A1287ActNoBack, A1309ActShowWebCastEva, A1336RAMInvisible, A1337DVInvisible, A1338ActTabInfHide, A1339ActRAHide, A1340ActChangeBackground, A1341ActShowSurvey, A1342ActSurveyCod, A1343ActRAMLogin, A1653ActStatus, A1913ActForSymposia, n1914ActSymposiaBanner, A1914ActSymposiaBanner, n1916ActSymposiaBannerFilename, A1916ActSymposiaBannerFilename, n1915ActSymposiaBannerExtension, A1915ActSymposiaBannerExtension, n1988EmpresaDashboardId, A1988EmpresaDashboardId, n2150ActAccessCode, A2150ActAccessCode, A2179ActWebPublishingDate, n2195ActVenueId, A2195ActVenueId, A2258ActDTStartNotification, A2259ActDTEndNotification, A2260ActWebPublishingDateNotificati, A2251ActWebPublishingEndDate, A2261ActWebPublishingEndDateNotific, A2234ActCertificateType, A2252ActTestingStartDate, A2253ActTestingEndDate, A2254ActTestingMode, A2262ActTestingLastClearDate, A2264ActTestingSimulateLoginDate, A2305ActPublicMode, A2317ActVideoPresentacion, A40001ActVideoPresentacion_GXI, A2318ActGeoLocation, A2322ActButtonLink, A2323ActButtonCaption, n2330ActEmpresaConAppPropia, A2330ActEmpresaConAppPropia, A2348ActTwitterHashtag, A2349ActTwitterCount, A2352ActEnlaceCustom1, A2353ActEnlaceCustom2, A2354ActEnlaceCustom3, A2429ActEnlaceCustom4, A2430ActTipoActividad, n2431ActObligatorio, A2431ActObligatorio, A2553ActFromCommunity, A2566ActTimeZone, n2676ComunidadDuenioId, A2676ComunidadDuenioId, n2678UsuarioDuenioId, A2678UsuarioDuenioId, A2682ActFechaCompartido, n2934ActPlayStoreURL, A2934ActPlayStoreURL, n2935ActAppStoreURL, A2935ActAppStoreURL, A3011ActOnlyAdminPost, A3012ActOnlyAdminComment, A3013ActOnlyAdminLike, n3032ActAccessCodeEvento, A3032ActAccessCodeEvento, n3033ActRequiereCodigo, A3033ActRequiereCodigo, A3094ActRegistroDias, n3138ActAssignedRolId, A3138ActAssignedRolId, n3259ActInicioDinamico, A3259ActInicioDinamico, n3267ActFlyerEventoSimplificado, A3267ActFlyerEventoSimplificado, n40002ActFlyerEventoSimplificado_GXI, A40002ActFlyerEventoSimplificado_GXI, n3288ActPublicarEnAppGenerica, A3288ActPublicarEnAppGenerica, n3414ActFlayerAWSS3Url, A3414ActFlayerAWSS3Url, n3418ActOnlyOnCalendar, A3418ActOnlyOnCalendar, n3444ActDisponibilidadPorAcreditaci, A3444ActDisponibilidadPorAcreditaci, n3445ActNoDisponiblePorDefault, A3445ActNoDisponiblePorDefault, A3458ActIgnorarCodigoEmpresa, A3476ActIsNotCalendar, n3493ActImageLoginUrl, A3493ActImageLoginUrl, n3492ActImageMasterPageUrl, A3492ActImageMasterPageUrl, n3491ActLoginBienvenida, A3491ActLoginBienvenida, n3490ActLoginSubtitulo, A3490ActLoginSubtitulo, n3494ActEventoPresencial, A3494ActEventoPresencial, A3528ActChatGrupalActivo, A3529ActAdHocActivo, A3530ActAgendaActivo, n3555ActNWStandStart, A3555ActNWStandStart, n3556ActNWStandEnd, A3556ActNWStandEnd, n3557ActNWAttendeeStart, A3557ActNWAttendeeStart, n3558ActNWAttendeeEnd, A3558ActNWAttendeeEnd, n3591ActNWSupportStart, A3591ActNWSupportStart, n3592ActNWSupportEnd, A3592ActNWSupportEnd, n3669ActImageBackgroundURL, A3669ActImageBackgroundURL, n3672ActDatosSoporte, A3672ActDatosSoporte, A3674ActAhoraMismoActivo, n3852ActLoginPosition, A3852ActLoginPosition, A1100ActId});
               // Moves to any further row returned for this key; each one gets its own blob lookup
               // and update.
               pr_default.readNext(1);
            }
            // Closing cursor 1 lets the next array element execute it again.
            pr_default.close(1);
         }
      }
      // Reads the closing marker of the insert array, leaving the reader at the update array for
      // the next handler.
      if ( ! getJsonReader().readEndArray() )
      {
         return false ;
      }
      return true ;
   }

   /**
    * Applies the update array as an upsert, using the same 171-item layout as the insert array.
    * For each row, cursor 4 checks whether ActId exists. If it does, cursor 5 reads the old blob
    * paths and cursor 6 rewrites the row; if not, cursor 7 inserts the row.
    */
   protected boolean gxSyncEvt_updateTActivity01( )
   {
      if ( ! getJsonReader().readBeginArray() )
      {
         return false ;
      }
      while ( ! getJsonReader().endOfArray() )
      {
         gxsyncline = getJsonReader().readNextStringCollection() ;
         // A short row ends the whole update pass with false, before any key is read.
         if ( gxsyncline.getCount() < 171 )
         {
            return false ;
         }
         // Only the key is parsed before the lookup; the other columns are parsed later, in
         // whichever branch runs.
         A1100ActId = (int)(GXutil.lval( gxsyncline.item(55))) ;
         // In this method Gx_err also serves as the found flag, so it must be reset for each row.
         // A previous row that left it at 1, because it was found or its insert failed, would
         // otherwise skip the insert branch for a new key.
         Gx_err = (short)(0) ;
         // Cursor 4 selects by ActId into EMPRENDERS6_A1100ActId, entry 4 of the provider setup.
         pr_default.execute(4, new Object[] {A1100ActId});
         while ( (pr_default.getStatus(4) != 101) )
         {
            // Set as soon as a matching row is seen; the insert branch after the loop runs only
            // when this never happens.
            Gx_err = (short)(1) ;
            // Guards the full parse below with the same 171-item minimum.
            if ( gxsyncline.getCount() < 171 )
            {
               return false ;
            }
            // Same slot layout as in gxSyncEvt_insertTActivity01: value slots, indicator slots
            // after nullable columns, the key at item(55), and the _GXI companions sharing their
            // image slots.
            A1240ActAANPPrgID = (int)(GXutil.lval( gxsyncline.item(1))) ;
            A2150ActAccessCode = gxsyncline.item(2) ;
            n2150ActAccessCode = false ;
            n2150ActAccessCode = GXutil.boolval( gxsyncline.item(3)) ;
            A3032ActAccessCodeEvento = gxsyncline.item(4) ;
            n3032ActAccessCodeEvento = false ;
            n3032ActAccessCodeEvento = GXutil.boolval( gxsyncline.item(5)) ;
            A1157ActActive = gxsyncline.item(6) ;
            A3529ActAdHocActivo = GXutil.boolval( gxsyncline.item(7)) ;
            A3530ActAgendaActivo = GXutil.boolval( gxsyncline.item(8)) ;
            A3674ActAhoraMismoActivo = GXutil.boolval( gxsyncline.item(9)) ;
            A2935ActAppStoreURL = gxsyncline.item(10) ;
            n2935ActAppStoreURL = false ;
            n2935ActAppStoreURL = GXutil.boolval( gxsyncline.item(11)) ;
            A3138ActAssignedRolId = (int)(GXutil.lval( gxsyncline.item(12))) ;
            n3138ActAssignedRolId = false ;
            n3138ActAssignedRolId = GXutil.boolval( gxsyncline.item(13)) ;
            A2323ActButtonCaption = gxsyncline.item(14) ;
            A2322ActButtonLink = gxsyncline.item(15) ;
            A1244ActCABRNProvider = gxsyncline.item(16) ;
            A1245ActCapacity = (short)(GXutil.lval( gxsyncline.item(17))) ;
            A2234ActCertificateType = (byte)(GXutil.lval( gxsyncline.item(18))) ;
            A1340ActChangeBackground = (byte)(GXutil.lval( gxsyncline.item(19))) ;
            A3528ActChatGrupalActivo = GXutil.boolval( gxsyncline.item(20)) ;
            A1158ActDTEnd = GXutil.charToDateREST( gxsyncline.item(21)) ;
            A2259ActDTEndNotification = GXutil.boolval( gxsyncline.item(22)) ;
            A1159ActDTStart = GXutil.charToDateREST( gxsyncline.item(23)) ;
            A2258ActDTStartNotification = GXutil.boolval( gxsyncline.item(24)) ;
            A3672ActDatosSoporte = gxsyncline.item(25) ;
            n3672ActDatosSoporte = false ;
            n3672ActDatosSoporte = GXutil.boolval( gxsyncline.item(26)) ;
            A1249ActDesc = gxsyncline.item(27) ;
            A3444ActDisponibilidadPorAcreditaci = GXutil.boolval( gxsyncline.item(28)) ;
            n3444ActDisponibilidadPorAcreditaci = false ;
            n3444ActDisponibilidadPorAcreditaci = GXutil.boolval( gxsyncline.item(29)) ;
            A2330ActEmpresaConAppPropia = GXutil.boolval( gxsyncline.item(30)) ;
            n2330ActEmpresaConAppPropia = false ;
            n2330ActEmpresaConAppPropia = GXutil.boolval( gxsyncline.item(31)) ;
            A2352ActEnlaceCustom1 = gxsyncline.item(32) ;
            A2353ActEnlaceCustom2 = gxsyncline.item(33) ;
            A2354ActEnlaceCustom3 = gxsyncline.item(34) ;
            A2429ActEnlaceCustom4 = gxsyncline.item(35) ;
            A1259ActEstShow = (byte)(GXutil.lval( gxsyncline.item(36))) ;
            A1260ActEstTime = gxsyncline.item(37) ;
            A3494ActEventoPresencial = GXutil.boolval( gxsyncline.item(38)) ;
            n3494ActEventoPresencial = false ;
            n3494ActEventoPresencial = GXutil.boolval( gxsyncline.item(39)) ;
            A1261ActExpDate = GXutil.charToDateREST( gxsyncline.item(40)) ;
            A1262ActExpReg = (short)(GXutil.lval( gxsyncline.item(41))) ;
            A2682ActFechaCompartido = GXutil.charToTimeREST( gxsyncline.item(42)) ;
            A3414ActFlayerAWSS3Url = gxsyncline.item(43) ;
            n3414ActFlayerAWSS3Url = false ;
            n3414ActFlayerAWSS3Url = GXutil.boolval( gxsyncline.item(44)) ;
            A3267ActFlyerEventoSimplificado = gxsyncline.item(45) ;
            n3267ActFlyerEventoSimplificado = false ;
            n3267ActFlyerEventoSimplificado = GXutil.boolval( gxsyncline.item(46)) ;
            A40002ActFlyerEventoSimplificado_GXI = gxsyncline.item(45) ;
            n40002ActFlyerEventoSimplificado_GXI = false ;
            n40002ActFlyerEventoSimplificado_GXI = GXutil.boolval( gxsyncline.item(46)) ;
            A1913ActForSymposia = GXutil.boolval( gxsyncline.item(47)) ;
            A2553ActFromCommunity = GXutil.boolval( gxsyncline.item(48)) ;
            A2318ActGeoLocation = gxsyncline.item(49) ;
            A1266ActHdrFileTypeExtension = gxsyncline.item(50) ;
            A1267ActHdrFileTypeName = gxsyncline.item(51) ;
            A1268ActHdrImage = gxsyncline.item(52) ;
            A1269ActIMERClfCntHrs = CommonUtil.decimalVal(gxsyncline.item(53), ".") ;
            A1270ActIMERCntHrs = CommonUtil.decimalVal(gxsyncline.item(54), ".") ;
            A1100ActId = (int)(GXutil.lval( gxsyncline.item(55))) ;
            A3458ActIgnorarCodigoEmpresa = GXutil.boolval( gxsyncline.item(56)) ;
            A3669ActImageBackgroundURL = gxsyncline.item(57) ;
            n3669ActImageBackgroundURL = false ;
            n3669ActImageBackgroundURL = GXutil.boolval( gxsyncline.item(58)) ;
            A3493ActImageLoginUrl = gxsyncline.item(59) ;
            n3493ActImageLoginUrl = false ;
            n3493ActImageLoginUrl = GXutil.boolval( gxsyncline.item(60)) ;
            A3492ActImageMasterPageUrl = gxsyncline.item(61) ;
            n3492ActImageMasterPageUrl = false ;
            n3492ActImageMasterPageUrl = GXutil.boolval( gxsyncline.item(62)) ;
            A1272ActImgBGTypeExtension = gxsyncline.item(63) ;
            A1273ActImgBGTypeName = gxsyncline.item(64) ;
            A1271ActImgBGround = gxsyncline.item(65) ;
            A3259ActInicioDinamico = GXutil.boolval( gxsyncline.item(66)) ;
            n3259ActInicioDinamico = false ;
            n3259ActInicioDinamico = GXutil.boolval( gxsyncline.item(67)) ;
            A3476ActIsNotCalendar = GXutil.boolval( gxsyncline.item(68)) ;
            A1277ActLnkModule = gxsyncline.item(69) ;
            A3491ActLoginBienvenida = gxsyncline.item(70) ;
            n3491ActLoginBienvenida = false ;
            n3491ActLoginBienvenida = GXutil.boolval( gxsyncline.item(71)) ;
            A3852ActLoginPosition = (short)(GXutil.lval( gxsyncline.item(72))) ;
            n3852ActLoginPosition = false ;
            n3852ActLoginPosition = GXutil.boolval( gxsyncline.item(73)) ;
            A3490ActLoginSubtitulo = gxsyncline.item(74) ;
            n3490ActLoginSubtitulo = false ;
            n3490ActLoginSubtitulo = GXutil.boolval( gxsyncline.item(75)) ;
            A1278ActLogo = gxsyncline.item(76) ;
            A40000ActLogo_GXI = gxsyncline.item(76) ;
            A1279ActLogoTypeExt = gxsyncline.item(77) ;
            A1280ActLogoTypeName = gxsyncline.item(78) ;
            A1161ActMainFileTypeExtension = gxsyncline.item(79) ;
            A1162ActMainFileTypeName = gxsyncline.item(80) ;
            A1160ActMainImage = gxsyncline.item(81) ;
            A3558ActNWAttendeeEnd = GXutil.charToTimeREST( gxsyncline.item(82)) ;
            n3558ActNWAttendeeEnd = false ;
            n3558ActNWAttendeeEnd = GXutil.boolval( gxsyncline.item(83)) ;
            A3557ActNWAttendeeStart = GXutil.charToTimeREST( gxsyncline.item(84)) ;
            n3557ActNWAttendeeStart = false ;
            n3557ActNWAttendeeStart = GXutil.boolval( gxsyncline.item(85)) ;
            A3556ActNWStandEnd = GXutil.charToTimeREST( gxsyncline.item(86)) ;
            n3556ActNWStandEnd = false ;
            n3556ActNWStandEnd = GXutil.boolval( gxsyncline.item(87)) ;
            A3555ActNWStandStart = GXutil.charToTimeREST( gxsyncline.item(88)) ;
            n3555ActNWStandStart = false ;
            n3555ActNWStandStart = GXutil.boolval( gxsyncline.item(89)) ;
            A3592ActNWSupportEnd = GXutil.charToTimeREST( gxsyncline.item(90)) ;
            n3592ActNWSupportEnd = false ;
            n3592ActNWSupportEnd = GXutil.boolval( gxsyncline.item(91)) ;
            A3591ActNWSupportStart = GXutil.charToTimeREST( gxsyncline.item(92)) ;
            n3591ActNWSupportStart = false ;
            n3591ActNWSupportStart = GXutil.boolval( gxsyncline.item(93)) ;
            A1287ActNoBack = gxsyncline.item(94) ;
            A3445ActNoDisponiblePorDefault = GXutil.boolval( gxsyncline.item(95)) ;
            n3445ActNoDisponiblePorDefault = false ;
            n3445ActNoDisponiblePorDefault = GXutil.boolval( gxsyncline.item(96)) ;
            A2431ActObligatorio = GXutil.boolval( gxsyncline.item(97)) ;
            n2431ActObligatorio = false ;
            n2431ActObligatorio = GXutil.boolval( gxsyncline.item(98)) ;
            A3012ActOnlyAdminComment = GXutil.boolval( gxsyncline.item(99)) ;
            A3013ActOnlyAdminLike = GXutil.boolval( gxsyncline.item(100)) ;
            A3011ActOnlyAdminPost = GXutil.boolval( gxsyncline.item(101)) ;
            A3418ActOnlyOnCalendar = GXutil.boolval( gxsyncline.item(102)) ;
            n3418ActOnlyOnCalendar = false ;
            n3418ActOnlyOnCalendar = GXutil.boolval( gxsyncline.item(103)) ;
            A1292ActPIMCntHrs = CommonUtil.decimalVal(gxsyncline.item(104), ".") ;
            A1293ActPIMProgam = gxsyncline.item(105) ;
            A1291ActPhaHrs = CommonUtil.decimalVal(gxsyncline.item(106), ".") ;
            A2934ActPlayStoreURL = gxsyncline.item(107) ;
            n2934ActPlayStoreURL = false ;
            n2934ActPlayStoreURL = GXutil.boolval( gxsyncline.item(108)) ;
            A1147ActPrgTitle = gxsyncline.item(109) ;
            A1126ActProgramNumber = (short)(GXutil.lval( gxsyncline.item(110))) ;
            A2305ActPublicMode = GXutil.boolval( gxsyncline.item(111)) ;
            A3288ActPublicarEnAppGenerica = GXutil.boolval( gxsyncline.item(112)) ;
            n3288ActPublicarEnAppGenerica = false ;
            n3288ActPublicarEnAppGenerica = GXutil.boolval( gxsyncline.item(113)) ;
            A1339ActRAHide = (byte)(GXutil.lval( gxsyncline.item(114))) ;
            A1322ActRAM = gxsyncline.item(115) ;
            A1343ActRAMLogin = (byte)(GXutil.lval( gxsyncline.item(116))) ;
            A1323ActRAMPDFLink = gxsyncline.item(117) ;
            A1321ActRAMPos = (byte)(GXutil.lval( gxsyncline.item(118))) ;
            A1320ActRAMTitle = gxsyncline.item(119) ;
            A1303ActRegBRCIconTypeExt = gxsyncline.item(120) ;
            A1304ActRegBRCIconTypeName = gxsyncline.item(121) ;
            A1305ActRegBRCLink = gxsyncline.item(122) ;
            A3094ActRegistroDias = (byte)(GXutil.lval( gxsyncline.item(123))) ;
            A3033ActRequiereCodigo = GXutil.boolval( gxsyncline.item(124)) ;
            n3033ActRequiereCodigo = false ;
            n3033ActRequiereCodigo = GXutil.boolval( gxsyncline.item(125)) ;
            A1341ActShowSurvey = (byte)(GXutil.lval( gxsyncline.item(126))) ;
            A1309ActShowWebCastEva = gxsyncline.item(127) ;
            A1653ActStatus = (byte)(GXutil.lval( gxsyncline.item(128))) ;
            A1163ActSubTitle = gxsyncline.item(129) ;
            A1342ActSurveyCod = GXutil.lval( gxsyncline.item(130)) ;
            A1914ActSymposiaBanner = gxsyncline.item(131) ;
            n1914ActSymposiaBanner = false ;
            n1914ActSymposiaBanner = GXutil.boolval( gxsyncline.item(132)) ;
            A1915ActSymposiaBannerExtension = gxsyncline.item(133) ;
            n1915ActSymposiaBannerExtension = false ;
            n1915ActSymposiaBannerExtension = GXutil.boolval( gxsyncline.item(134)) ;
            A1916ActSymposiaBannerFilename = gxsyncline.item(135) ;
            n1916ActSymposiaBannerFilename = false ;
            n1916ActSymposiaBannerFilename = GXutil.boolval( gxsyncline.item(136)) ;
            A1338ActTabInfHide = (byte)(GXutil.lval( gxsyncline.item(137))) ;
            A2253ActTestingEndDate = GXutil.charToTimeREST( gxsyncline.item(138)) ;
            A2262ActTestingLastClearDate = GXutil.charToTimeREST( gxsyncline.item(139)) ;
            A2254ActTestingMode = GXutil.boolval( gxsyncline.item(140)) ;
            A2264ActTestingSimulateLoginDate = GXutil.charToTimeREST( gxsyncline.item(141)) ;
            A2252ActTestingStartDate = GXutil.charToTimeREST( gxsyncline.item(142)) ;
            A2566ActTimeZone = gxsyncline.item(143) ;
            A2430ActTipoActividad = (short)(GXutil.lval( gxsyncline.item(144))) ;
            A2349ActTwitterCount = (short)(GXutil.lval( gxsyncline.item(145))) ;
            A2348ActTwitterHashtag = gxsyncline.item(146) ;
            A2195ActVenueId = (int)(GXutil.lval( gxsyncline.item(147))) ;
            n2195ActVenueId = false ;
            n2195ActVenueId = GXutil.boolval( gxsyncline.item(148)) ;
            A2317ActVideoPresentacion = gxsyncline.item(149) ;
            A40001ActVideoPresentacion_GXI = gxsyncline.item(149) ;
            A1316ActViewCertificate = gxsyncline.item(150) ;
            A1317ActVisible = gxsyncline.item(151) ;
            A2179ActWebPublishingDate = GXutil.charToTimeREST( gxsyncline.item(152)) ;
            A2260ActWebPublishingDateNotificati = GXutil.boolval( gxsyncline.item(153)) ;
            A2251ActWebPublishingEndDate = GXutil.charToTimeREST( gxsyncline.item(154)) ;
            A2261ActWebPublishingEndDateNotific = GXutil.boolval( gxsyncline.item(155)) ;
            A1318AtcRegBRCIcon = gxsyncline.item(156) ;
            A2676ComunidadDuenioId = (int)(GXutil.lval( gxsyncline.item(157))) ;
            n2676ComunidadDuenioId = false ;
            n2676ComunidadDuenioId = GXutil.boolval( gxsyncline.item(158)) ;
            A1337DVInvisible = gxsyncline.item(159) ;
            A1988EmpresaDashboardId = (int)(GXutil.lval( gxsyncline.item(160))) ;
            n1988EmpresaDashboardId = false ;
            n1988EmpresaDashboardId = GXutil.boolval( gxsyncline.item(161)) ;
            A921EmpresaId = (int)(GXutil.lval( gxsyncline.item(162))) ;
            A1154EstCod = (short)(GXutil.lval( gxsyncline.item(163))) ;
            n1154EstCod = false ;
            n1154EstCod = GXutil.boolval( gxsyncline.item(164)) ;
            A1319ProjectId = (int)(GXutil.lval( gxsyncline.item(165))) ;
            A1336RAMInvisible = gxsyncline.item(166) ;
            A569SecUserId = GXutil.lval( gxsyncline.item(167)) ;
            A1155TCrId = (int)(GXutil.lval( gxsyncline.item(168))) ;
            n1155TCrId = false ;
            n1155TCrId = GXutil.boolval( gxsyncline.item(169)) ;
            A2678UsuarioDuenioId = GXutil.lval( gxsyncline.item(170)) ;
            n2678UsuarioDuenioId = false ;
            n2678UsuarioDuenioId = GXutil.boolval( gxsyncline.item(171)) ;
            // Cursor 5 fetches the stored blob paths into the EMPRENDERS7 buffers before cursor 6
            // replaces them, so the paths being dropped can still be recorded.
            pr_default.execute(5, new Object[] {A1100ActId});
            while ( (pr_default.getStatus(5) != 101) )
            {
               // Copies the current fetch out of element 0, as the insert fallback does, before
               // readNext overwrites it.
               A1160ActMainImage_aux =  EMPRENDERS7_A1160ActMainImage[0];
               A1268ActHdrImage_aux =  EMPRENDERS7_A1268ActHdrImage[0];
               A1271ActImgBGround_aux =  EMPRENDERS7_A1271ActImgBGround[0];
               A1318AtcRegBRCIcon_aux =  EMPRENDERS7_A1318AtcRegBRCIcon[0];
               A1278ActLogo_aux =  EMPRENDERS7_A1278ActLogo[0];
               A1914ActSymposiaBanner_aux =  EMPRENDERS7_A1914ActSymposiaBanner[0];
               A2317ActVideoPresentacion_aux =  EMPRENDERS7_A2317ActVideoPresentacion[0];
               A3267ActFlyerEventoSimplificado_aux =  EMPRENDERS7_A3267ActFlyerEventoSimplificado[0];
               // The old paths of all eight blob columns go to the deleted list.
               SQLAndroidBlobFileHelper.addDeletedBlobPath( A1160ActMainImage_aux );
               SQLAndroidBlobFileHelper.addDeletedBlobPath( A1268ActHdrImage_aux );
               SQLAndroidBlobFileHelper.addDeletedBlobPath( A1271ActImgBGround_aux );
               SQLAndroidBlobFileHelper.addDeletedBlobPath( A1318AtcRegBRCIcon_aux );
               SQLAndroidBlobFileHelper.addDeletedBlobPath( A1278ActLogo_aux );
               SQLAndroidBlobFileHelper.addDeletedBlobPath( A1914ActSymposiaBanner_aux );
               SQLAndroidBlobFileHelper.addDeletedBlobPath( A2317ActVideoPresentacion_aux );
               SQLAndroidBlobFileHelper.addDeletedBlobPath( A3267ActFlyerEventoSimplificado_aux );
               pr_default.readNext(5);
            }
            // Closed for each matching row, so cursor 5 can be executed again for the next one.
            pr_default.close(5);
            // The new paths are registered just before the update that writes them.
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1160ActMainImage);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1268ActHdrImage);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1271ActImgBGround);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1318AtcRegBRCIcon);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1278ActLogo);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1914ActSymposiaBanner);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A2317ActVideoPresentacion);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A3267ActFlyerEventoSimplificado);
            // Cursor 6 takes the same argument layout as cursor 3: every non-key column in
            // statement order, with the ActId key last.
            pr_default.execute(6, new Object[] {A921EmpresaId, A569SecUserId, A1249ActDesc, A1319ProjectId, A1126ActProgramNumber, A1245ActCapacity, A1262ActExpReg, A1147ActPrgTitle, A1163ActSubTitle, A1160ActMainImage, A1162ActMainFileTypeName, A1161ActMainFileTypeExtension, A1268ActHdrImage, A1267ActHdrFileTypeName, A1266ActHdrFileTypeExtension, A1271ActImgBGround, A1273ActImgBGTypeName, A1272ActImgBGTypeExtension, A1157ActActive, A1317ActVisible, A1293ActPIMProgam, n1154EstCod, A1154EstCod, A1259ActEstShow, A1159ActDTStart, A1158ActDTEnd, A1260ActEstTime, n1155TCrId, A1155TCrId, A1244ActCABRNProvider, A1240ActAANPPrgID, A1270ActIMERCntHrs, A1269ActIMERClfCntHrs, A1291ActPhaHrs, A1292ActPIMCntHrs, A1261ActExpDate, A1316ActViewCertificate, A1320ActRAMTitle, A1321ActRAMPos, A1322ActRAM, A1323ActRAMPDFLink, A1277ActLnkModule, A1318AtcRegBRCIcon, A1303ActRegBRCIconTypeExt, A1304ActRegBRCIconTypeName, A1305ActRegBRCLink, A1278ActLogo, A40000ActLogo_GXI, A1279ActLogoTypeExt, A1280ActLogoTypeName, A1287ActNoBack, A1309ActShowWebCastEva, A1336RAMInvisible, A1337DVInvisible, A1338ActTabInfHide, A1339ActRAHide, A1340ActChangeBackground, A1341ActShowSurvey, A1342ActSurveyCod, A1343ActRAMLogin, A1653ActStatus, A1913ActForSymposia, n1914ActSymposiaBanner, A1914ActSymposiaBanner, n1916ActSymposiaBannerFilename, A1916ActSymposiaBannerFilename, n1915ActSymposiaBannerExtension, A1915ActSymposiaBannerExtension, n1988EmpresaDashboardId, A1988EmpresaDashboardId, n2150ActAccessCode, A2150ActAccessCode, A2179ActWebPublishingDate, n2195ActVenueId, A2195ActVenueId, A2258ActDTStartNotification, A2259ActDTEndNotification, A2260ActWebPublishingDateNotificati, A2251ActWebPublishingEndDate, A2261ActWebPublishingEndDateNotific, A2234ActCertificateType, A2252ActTestingStartDate, A2253ActTestingEndDate, A2254ActTestingMode, A2262ActTestingLastClearDate, A2264ActTestingSimulateLoginDate, A2305ActPublicMode, A2317ActVideoPresentacion, A40001ActVideoPresentacion_GXI, A2318ActGeoLocation, A2322ActButtonLink, A2323ActButtonCaption, n2330ActEmpresaConAppPropia, A2330ActEmpresaConAppPropia, A2348ActTwitterHashtag, A2349ActTwitterCount, A2352ActEnlaceCustom1, A2353ActEnlaceCustom2, A2354ActEnlaceCustom3, A2429ActEnlaceCustom4, A2430ActTipoActividad, n2431ActObligatorio, A2431ActObligatorio, A2553ActFromCommunity, A2566ActTimeZone, n2676ComunidadDuenioId, A2676ComunidadDuenioId, n2678UsuarioDuenioId, A2678UsuarioDuenioId, A2682ActFechaCompartido, n2934ActPlayStoreURL, A2934ActPlayStoreURL, n2935ActAppStoreURL, A2935ActAppStoreURL, A3011ActOnlyAdminPost, A3012ActOnlyAdminComment, A3013ActOnlyAdminLike, n3032ActAccessCodeEvento, A3032ActAccessCodeEvento, n3033ActRequiereCodigo, A3033ActRequiereCodigo, A3094ActRegistroDias, n3138ActAssignedRolId, A3138ActAssignedRolId, n3259ActInicioDinamico, A3259ActInicioDinamico, n3267ActFlyerEventoSimplificado, A3267ActFlyerEventoSimplificado, n40002ActFlyerEventoSimplificado_GXI, A40002ActFlyerEventoSimplificado_GXI, n3288ActPublicarEnAppGenerica, A3288ActPublicarEnAppGenerica, n3414ActFlayerAWSS3Url, A3414ActFlayerAWSS3Url, n3418ActOnlyOnCalendar, A3418ActOnlyOnCalendar, n3444ActDisponibilidadPorAcreditaci, A3444ActDisponibilidadPorAcreditaci, n3445ActNoDisponiblePorDefault, A3445ActNoDisponiblePorDefault, A3458ActIgnorarCodigoEmpresa, A3476ActIsNotCalendar, n3493ActImageLoginUrl, A3493ActImageLoginUrl, n3492ActImageMasterPageUrl, A3492ActImageMasterPageUrl, n3491ActLoginBienvenida, A3491ActLoginBienvenida, n3490ActLoginSubtitulo, A3490ActLoginSubtitulo, n3494ActEventoPresencial, A3494ActEventoPresencial, A3528ActChatGrupalActivo, A3529ActAdHocActivo, A3530ActAgendaActivo, n3555ActNWStandStart, A3555ActNWStandStart, n3556ActNWStandEnd, A3556ActNWStandEnd, n3557ActNWAttendeeStart, A3557ActNWAttendeeStart, n3558ActNWAttendeeEnd, A3558ActNWAttendeeEnd, n3591ActNWSupportStart, A3591ActNWSupportStart, n3592ActNWSupportEnd, A3592ActNWSupportEnd, n3669ActImageBackgroundURL, A3669ActImageBackgroundURL, n3672ActDatosSoporte, A3672ActDatosSoporte, A3674ActAhoraMismoActivo, n3852ActLoginPosition, A3852ActLoginPosition, A1100ActId});
            // Continues with any further row returned for this key.
            pr_default.readNext(4);
         }
         // Closing cursor 4 after the loop lets the next update row run the lookup again.
         pr_default.close(4);
         /* No existing row was found: insert it */
         if ( Gx_err != 1 )
         {
            // Runs only when cursor 4 returned no row, which turns this update into an insert.
            if ( gxsyncline.getCount() < 171 )
            {
               return false ;
            }
            // The columns have to be parsed again here, because the other parse sits inside the
            // found-loop body, which did not run for this row.
            A1240ActAANPPrgID = (int)(GXutil.lval( gxsyncline.item(1))) ;
            A2150ActAccessCode = gxsyncline.item(2) ;
            n2150ActAccessCode = false ;
            n2150ActAccessCode = GXutil.boolval( gxsyncline.item(3)) ;
            A3032ActAccessCodeEvento = gxsyncline.item(4) ;
            n3032ActAccessCodeEvento = false ;
            n3032ActAccessCodeEvento = GXutil.boolval( gxsyncline.item(5)) ;
            A1157ActActive = gxsyncline.item(6) ;
            A3529ActAdHocActivo = GXutil.boolval( gxsyncline.item(7)) ;
            A3530ActAgendaActivo = GXutil.boolval( gxsyncline.item(8)) ;
            A3674ActAhoraMismoActivo = GXutil.boolval( gxsyncline.item(9)) ;
            A2935ActAppStoreURL = gxsyncline.item(10) ;
            n2935ActAppStoreURL = false ;
            n2935ActAppStoreURL = GXutil.boolval( gxsyncline.item(11)) ;
            A3138ActAssignedRolId = (int)(GXutil.lval( gxsyncline.item(12))) ;
            n3138ActAssignedRolId = false ;
            n3138ActAssignedRolId = GXutil.boolval( gxsyncline.item(13)) ;
            A2323ActButtonCaption = gxsyncline.item(14) ;
            A2322ActButtonLink = gxsyncline.item(15) ;
            A1244ActCABRNProvider = gxsyncline.item(16) ;
            A1245ActCapacity = (short)(GXutil.lval( gxsyncline.item(17))) ;
            A2234ActCertificateType = (byte)(GXutil.lval( gxsyncline.item(18))) ;
            A1340ActChangeBackground = (byte)(GXutil.lval( gxsyncline.item(19))) ;
            A3528ActChatGrupalActivo = GXutil.boolval( gxsyncline.item(20)) ;
            A1158ActDTEnd = GXutil.charToDateREST( gxsyncline.item(21)) ;
            A2259ActDTEndNotification = GXutil.boolval( gxsyncline.item(22)) ;
            A1159ActDTStart = GXutil.charToDateREST( gxsyncline.item(23)) ;
            A2258ActDTStartNotification = GXutil.boolval( gxsyncline.item(24)) ;
            A3672ActDatosSoporte = gxsyncline.item(25) ;
            n3672ActDatosSoporte = false ;
            n3672ActDatosSoporte = GXutil.boolval( gxsyncline.item(26)) ;
            A1249ActDesc = gxsyncline.item(27) ;
            A3444ActDisponibilidadPorAcreditaci = GXutil.boolval( gxsyncline.item(28)) ;
            n3444ActDisponibilidadPorAcreditaci = false ;
            n3444ActDisponibilidadPorAcreditaci = GXutil.boolval( gxsyncline.item(29)) ;
            A2330ActEmpresaConAppPropia = GXutil.boolval( gxsyncline.item(30)) ;
            n2330ActEmpresaConAppPropia = false ;
            n2330ActEmpresaConAppPropia = GXutil.boolval( gxsyncline.item(31)) ;
            A2352ActEnlaceCustom1 = gxsyncline.item(32) ;
            A2353ActEnlaceCustom2 = gxsyncline.item(33) ;
            A2354ActEnlaceCustom3 = gxsyncline.item(34) ;
            A2429ActEnlaceCustom4 = gxsyncline.item(35) ;
            A1259ActEstShow = (byte)(GXutil.lval( gxsyncline.item(36))) ;
            A1260ActEstTime = gxsyncline.item(37) ;
            A3494ActEventoPresencial = GXutil.boolval( gxsyncline.item(38)) ;
            n3494ActEventoPresencial = false ;
            n3494ActEventoPresencial = GXutil.boolval( gxsyncline.item(39)) ;
            A1261ActExpDate = GXutil.charToDateREST( gxsyncline.item(40)) ;
            A1262ActExpReg = (short)(GXutil.lval( gxsyncline.item(41))) ;
            A2682ActFechaCompartido = GXutil.charToTimeREST( gxsyncline.item(42)) ;
            A3414ActFlayerAWSS3Url = gxsyncline.item(43) ;
            n3414ActFlayerAWSS3Url = false ;
            n3414ActFlayerAWSS3Url = GXutil.boolval( gxsyncline.item(44)) ;
            A3267ActFlyerEventoSimplificado = gxsyncline.item(45) ;
            n3267ActFlyerEventoSimplificado = false ;
            n3267ActFlyerEventoSimplificado = GXutil.boolval( gxsyncline.item(46)) ;
            A40002ActFlyerEventoSimplificado_GXI = gxsyncline.item(45) ;
            n40002ActFlyerEventoSimplificado_GXI = false ;
            n40002ActFlyerEventoSimplificado_GXI = GXutil.boolval( gxsyncline.item(46)) ;
            A1913ActForSymposia = GXutil.boolval( gxsyncline.item(47)) ;
            A2553ActFromCommunity = GXutil.boolval( gxsyncline.item(48)) ;
            A2318ActGeoLocation = gxsyncline.item(49) ;
            A1266ActHdrFileTypeExtension = gxsyncline.item(50) ;
            A1267ActHdrFileTypeName = gxsyncline.item(51) ;
            A1268ActHdrImage = gxsyncline.item(52) ;
            A1269ActIMERClfCntHrs = CommonUtil.decimalVal(gxsyncline.item(53), ".") ;
            A1270ActIMERCntHrs = CommonUtil.decimalVal(gxsyncline.item(54), ".") ;
            A1100ActId = (int)(GXutil.lval( gxsyncline.item(55))) ;
            A3458ActIgnorarCodigoEmpresa = GXutil.boolval( gxsyncline.item(56)) ;
            A3669ActImageBackgroundURL = gxsyncline.item(57) ;
            n3669ActImageBackgroundURL = false ;
            n3669ActImageBackgroundURL = GXutil.boolval( gxsyncline.item(58)) ;
            A3493ActImageLoginUrl = gxsyncline.item(59) ;
            n3493ActImageLoginUrl = false ;
            n3493ActImageLoginUrl = GXutil.boolval( gxsyncline.item(60)) ;
            A3492ActImageMasterPageUrl = gxsyncline.item(61) ;
            n3492ActImageMasterPageUrl = false ;
            n3492ActImageMasterPageUrl = GXutil.boolval( gxsyncline.item(62)) ;
            A1272ActImgBGTypeExtension = gxsyncline.item(63) ;
            A1273ActImgBGTypeName = gxsyncline.item(64) ;
            A1271ActImgBGround = gxsyncline.item(65) ;
            A3259ActInicioDinamico = GXutil.boolval( gxsyncline.item(66)) ;
            n3259ActInicioDinamico = false ;
            n3259ActInicioDinamico = GXutil.boolval( gxsyncline.item(67)) ;
            A3476ActIsNotCalendar = GXutil.boolval( gxsyncline.item(68)) ;
            A1277ActLnkModule = gxsyncline.item(69) ;
            A3491ActLoginBienvenida = gxsyncline.item(70) ;
            n3491ActLoginBienvenida = false ;
            n3491ActLoginBienvenida = GXutil.boolval( gxsyncline.item(71)) ;
            A3852ActLoginPosition = (short)(GXutil.lval( gxsyncline.item(72))) ;
            n3852ActLoginPosition = false ;
            n3852ActLoginPosition = GXutil.boolval( gxsyncline.item(73)) ;
            A3490ActLoginSubtitulo = gxsyncline.item(74) ;
            n3490ActLoginSubtitulo = false ;
            n3490ActLoginSubtitulo = GXutil.boolval( gxsyncline.item(75)) ;
            A1278ActLogo = gxsyncline.item(76) ;
            A40000ActLogo_GXI = gxsyncline.item(76) ;
            A1279ActLogoTypeExt = gxsyncline.item(77) ;
            A1280ActLogoTypeName = gxsyncline.item(78) ;
            A1161ActMainFileTypeExtension = gxsyncline.item(79) ;
            A1162ActMainFileTypeName = gxsyncline.item(80) ;
            A1160ActMainImage = gxsyncline.item(81) ;
            A3558ActNWAttendeeEnd = GXutil.charToTimeREST( gxsyncline.item(82)) ;
            n3558ActNWAttendeeEnd = false ;
            n3558ActNWAttendeeEnd = GXutil.boolval( gxsyncline.item(83)) ;
            A3557ActNWAttendeeStart = GXutil.charToTimeREST( gxsyncline.item(84)) ;
            n3557ActNWAttendeeStart = false ;
            n3557ActNWAttendeeStart = GXutil.boolval( gxsyncline.item(85)) ;
            A3556ActNWStandEnd = GXutil.charToTimeREST( gxsyncline.item(86)) ;
            n3556ActNWStandEnd = false ;
            n3556ActNWStandEnd = GXutil.boolval( gxsyncline.item(87)) ;
            A3555ActNWStandStart = GXutil.charToTimeREST( gxsyncline.item(88)) ;
            n3555ActNWStandStart = false ;
            n3555ActNWStandStart = GXutil.boolval( gxsyncline.item(89)) ;
            A3592ActNWSupportEnd = GXutil.charToTimeREST( gxsyncline.item(90)) ;
            n3592ActNWSupportEnd = false ;
            n3592ActNWSupportEnd = GXutil.boolval( gxsyncline.item(91)) ;
            A3591ActNWSupportStart = GXutil.charToTimeREST( gxsyncline.item(92)) ;
            n3591ActNWSupportStart = false ;
            n3591ActNWSupportStart = GXutil.boolval( gxsyncline.item(93)) ;
            A1287ActNoBack = gxsyncline.item(94) ;
            A3445ActNoDisponiblePorDefault = GXutil.boolval( gxsyncline.item(95)) ;
            n3445ActNoDisponiblePorDefault = false ;
            n3445ActNoDisponiblePorDefault = GXutil.boolval( gxsyncline.item(96)) ;
            A2431ActObligatorio = GXutil.boolval( gxsyncline.item(97)) ;
            n2431ActObligatorio = false ;
            n2431ActObligatorio = GXutil.boolval( gxsyncline.item(98)) ;
            A3012ActOnlyAdminComment = GXutil.boolval( gxsyncline.item(99)) ;
            A3013ActOnlyAdminLike = GXutil.boolval( gxsyncline.item(100)) ;
            A3011ActOnlyAdminPost = GXutil.boolval( gxsyncline.item(101)) ;
            A3418ActOnlyOnCalendar = GXutil.boolval( gxsyncline.item(102)) ;
            n3418ActOnlyOnCalendar = false ;
            n3418ActOnlyOnCalendar = GXutil.boolval( gxsyncline.item(103)) ;
            A1292ActPIMCntHrs = CommonUtil.decimalVal(gxsyncline.item(104), ".") ;
            A1293ActPIMProgam = gxsyncline.item(105) ;
            A1291ActPhaHrs = CommonUtil.decimalVal(gxsyncline.item(106), ".") ;
            A2934ActPlayStoreURL = gxsyncline.item(107) ;
            n2934ActPlayStoreURL = false ;
            n2934ActPlayStoreURL = GXutil.boolval( gxsyncline.item(108)) ;
            A1147ActPrgTitle = gxsyncline.item(109) ;
            A1126ActProgramNumber = (short)(GXutil.lval( gxsyncline.item(110))) ;
            A2305ActPublicMode = GXutil.boolval( gxsyncline.item(111)) ;
            A3288ActPublicarEnAppGenerica = GXutil.boolval( gxsyncline.item(112)) ;
            n3288ActPublicarEnAppGenerica = false ;
            n3288ActPublicarEnAppGenerica = GXutil.boolval( gxsyncline.item(113)) ;
            A1339ActRAHide = (byte)(GXutil.lval( gxsyncline.item(114))) ;
            A1322ActRAM = gxsyncline.item(115) ;
            A1343ActRAMLogin = (byte)(GXutil.lval( gxsyncline.item(116))) ;
            A1323ActRAMPDFLink = gxsyncline.item(117) ;
            A1321ActRAMPos = (byte)(GXutil.lval( gxsyncline.item(118))) ;
            A1320ActRAMTitle = gxsyncline.item(119) ;
            A1303ActRegBRCIconTypeExt = gxsyncline.item(120) ;
            A1304ActRegBRCIconTypeName = gxsyncline.item(121) ;
            A1305ActRegBRCLink = gxsyncline.item(122) ;
            A3094ActRegistroDias = (byte)(GXutil.lval( gxsyncline.item(123))) ;
            A3033ActRequiereCodigo = GXutil.boolval( gxsyncline.item(124)) ;
            n3033ActRequiereCodigo = false ;
            n3033ActRequiereCodigo = GXutil.boolval( gxsyncline.item(125)) ;
            A1341ActShowSurvey = (byte)(GXutil.lval( gxsyncline.item(126))) ;
            A1309ActShowWebCastEva = gxsyncline.item(127) ;
            A1653ActStatus = (byte)(GXutil.lval( gxsyncline.item(128))) ;
            A1163ActSubTitle = gxsyncline.item(129) ;
            A1342ActSurveyCod = GXutil.lval( gxsyncline.item(130)) ;
            A1914ActSymposiaBanner = gxsyncline.item(131) ;
            n1914ActSymposiaBanner = false ;
            n1914ActSymposiaBanner = GXutil.boolval( gxsyncline.item(132)) ;
            A1915ActSymposiaBannerExtension = gxsyncline.item(133) ;
            n1915ActSymposiaBannerExtension = false ;
            n1915ActSymposiaBannerExtension = GXutil.boolval( gxsyncline.item(134)) ;
            A1916ActSymposiaBannerFilename = gxsyncline.item(135) ;
            n1916ActSymposiaBannerFilename = false ;
            n1916ActSymposiaBannerFilename = GXutil.boolval( gxsyncline.item(136)) ;
            A1338ActTabInfHide = (byte)(GXutil.lval( gxsyncline.item(137))) ;
            A2253ActTestingEndDate = GXutil.charToTimeREST( gxsyncline.item(138)) ;
            A2262ActTestingLastClearDate = GXutil.charToTimeREST( gxsyncline.item(139)) ;
            A2254ActTestingMode = GXutil.boolval( gxsyncline.item(140)) ;
            A2264ActTestingSimulateLoginDate = GXutil.charToTimeREST( gxsyncline.item(141)) ;
            A2252ActTestingStartDate = GXutil.charToTimeREST( gxsyncline.item(142)) ;
            A2566ActTimeZone = gxsyncline.item(143) ;
            A2430ActTipoActividad = (short)(GXutil.lval( gxsyncline.item(144))) ;
            A2349ActTwitterCount = (short)(GXutil.lval( gxsyncline.item(145))) ;
            A2348ActTwitterHashtag = gxsyncline.item(146) ;
            A2195ActVenueId = (int)(GXutil.lval( gxsyncline.item(147))) ;
            n2195ActVenueId = false ;
            n2195ActVenueId = GXutil.boolval( gxsyncline.item(148)) ;
            A2317ActVideoPresentacion = gxsyncline.item(149) ;
            A40001ActVideoPresentacion_GXI = gxsyncline.item(149) ;
            A1316ActViewCertificate = gxsyncline.item(150) ;
            A1317ActVisible = gxsyncline.item(151) ;
            A2179ActWebPublishingDate = GXutil.charToTimeREST( gxsyncline.item(152)) ;
            A2260ActWebPublishingDateNotificati = GXutil.boolval( gxsyncline.item(153)) ;
            A2251ActWebPublishingEndDate = GXutil.charToTimeREST( gxsyncline.item(154)) ;
            A2261ActWebPublishingEndDateNotific = GXutil.boolval( gxsyncline.item(155)) ;
            A1318AtcRegBRCIcon = gxsyncline.item(156) ;
            A2676ComunidadDuenioId = (int)(GXutil.lval( gxsyncline.item(157))) ;
            n2676ComunidadDuenioId = false ;
            n2676ComunidadDuenioId = GXutil.boolval( gxsyncline.item(158)) ;
            A1337DVInvisible = gxsyncline.item(159) ;
            A1988EmpresaDashboardId = (int)(GXutil.lval( gxsyncline.item(160))) ;
            n1988EmpresaDashboardId = false ;
            n1988EmpresaDashboardId = GXutil.boolval( gxsyncline.item(161)) ;
            A921EmpresaId = (int)(GXutil.lval( gxsyncline.item(162))) ;
            A1154EstCod = (short)(GXutil.lval( gxsyncline.item(163))) ;
            n1154EstCod = false ;
            n1154EstCod = GXutil.boolval( gxsyncline.item(164)) ;
            A1319ProjectId = (int)(GXutil.lval( gxsyncline.item(165))) ;
            A1336RAMInvisible = gxsyncline.item(166) ;
            A569SecUserId = GXutil.lval( gxsyncline.item(167)) ;
            A1155TCrId = (int)(GXutil.lval( gxsyncline.item(168))) ;
            n1155TCrId = false ;
            n1155TCrId = GXutil.boolval( gxsyncline.item(169)) ;
            A2678UsuarioDuenioId = GXutil.lval( gxsyncline.item(170)) ;
            n2678UsuarioDuenioId = false ;
            n2678UsuarioDuenioId = GXutil.boolval( gxsyncline.item(171)) ;
            // The new row's blob paths are registered before the insert. No old paths are
            // recorded, because no row existed for this key.
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1160ActMainImage);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1268ActHdrImage);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1271ActImgBGround);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1318AtcRegBRCIcon);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1278ActLogo);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A1914ActSymposiaBanner);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A2317ActVideoPresentacion);
            SQLAndroidBlobFileHelper.addInsertedBlobPath(A3267ActFlyerEventoSimplificado);
            // Cursor 7 inserts with the same argument layout as cursor 0, with ActId first.
            pr_default.execute(7, new Object[] {A1100ActId, A921EmpresaId, A569SecUserId, A1249ActDesc, A1319ProjectId, A1126ActProgramNumber, A1245ActCapacity, A1262ActExpReg, A1147ActPrgTitle, A1163ActSubTitle, A1160ActMainImage, A1162ActMainFileTypeName, A1161ActMainFileTypeExtension, A1268ActHdrImage, A1267ActHdrFileTypeName, A1266ActHdrFileTypeExtension, A1271ActImgBGround, A1273ActImgBGTypeName, A1272ActImgBGTypeExtension, A1157ActActive, A1317ActVisible, A1293ActPIMProgam, n1154EstCod, A1154EstCod, A1259ActEstShow, A1159ActDTStart, A1158ActDTEnd, A1260ActEstTime, n1155TCrId, A1155TCrId, A1244ActCABRNProvider, A1240ActAANPPrgID, A1270ActIMERCntHrs, A1269ActIMERClfCntHrs, A1291ActPhaHrs, A1292ActPIMCntHrs, A1261ActExpDate, A1316ActViewCertificate, A1320ActRAMTitle, A1321ActRAMPos, A1322ActRAM, A1323ActRAMPDFLink, A1277ActLnkModule, A1318AtcRegBRCIcon, A1303ActRegBRCIconTypeExt, A1304ActRegBRCIconTypeName, A1305ActRegBRCLink, A1278ActLogo, A40000ActLogo_GXI, A1279ActLogoTypeExt, A1280ActLogoTypeName, A1287ActNoBack, A1309ActShowWebCastEva, A1336RAMInvisible, A1337DVInvisible, A1338ActTabInfHide, A1339ActRAHide, A1340ActChangeBackground, A1341ActShowSurvey, A1342ActSurveyCod, A1343ActRAMLogin, A1653ActStatus, A1913ActForSymposia, n1914ActSymposiaBanner, A1914ActSymposiaBanner, n1916ActSymposiaBannerFilename, A1916ActSymposiaBannerFilename, n1915ActSymposiaBannerExtension, A1915ActSymposiaBannerExtension, n1988EmpresaDashboardId, A1988EmpresaDashboardId, n2150ActAccessCode, A2150ActAccessCode, A2179ActWebPublishingDate, n2195ActVenueId, A2195ActVenueId, A2258ActDTStartNotification, A2259ActDTEndNotification, A2260ActWebPublishingDateNotificati, A2251ActWebPublishingEndDate, A2261ActWebPublishingEndDateNotific, A2234ActCertificateType, A2252ActTestingStartDate, A2253ActTestingEndDate, A2254ActTestingMode, A2262ActTestingLastClearDate, A2264ActTestingSimulateLoginDate, A2305ActPublicMode, A2317ActVideoPresentacion, A40001ActVideoPresentacion_GXI, A2318ActGeoLocation, A2322ActButtonLink, A2323ActButtonCaption, n2330ActEmpresaConAppPropia, A2330ActEmpresaConAppPropia, A2348ActTwitterHashtag, A2349ActTwitterCount, A2352ActEnlaceCustom1, A2353ActEnlaceCustom2, A2354ActEnlaceCustom3, A2429ActEnlaceCustom4, A2430ActTipoActividad, n2431ActObligatorio, A2431ActObligatorio, A2553ActFromCommunity, A2566ActTimeZone, n2676ComunidadDuenioId, A2676ComunidadDuenioId, n2678UsuarioDuenioId, A2678UsuarioDuenioId, A2682ActFechaCompartido, n2934ActPlayStoreURL, A2934ActPlayStoreURL, n2935ActAppStoreURL, A2935ActAppStoreURL, A3011ActOnlyAdminPost, A3012ActOnlyAdminComment, A3013ActOnlyAdminLike, n3032ActAccessCodeEvento, A3032ActAccessCodeEvento, n3033ActRequiereCodigo, A3033ActRequiereCodigo, A3094ActRegistroDias, n3138ActAssignedRolId, A3138ActAssignedRolId, n3259ActInicioDinamico, A3259ActInicioDinamico, n3267ActFlyerEventoSimplificado, A3267ActFlyerEventoSimplificado, n40002ActFlyerEventoSimplificado_GXI, A40002ActFlyerEventoSimplificado_GXI, n3288ActPublicarEnAppGenerica, A3288ActPublicarEnAppGenerica, n3414ActFlayerAWSS3Url, A3414ActFlayerAWSS3Url, n3418ActOnlyOnCalendar, A3418ActOnlyOnCalendar, n3444ActDisponibilidadPorAcreditaci, A3444ActDisponibilidadPorAcreditaci, n3445ActNoDisponiblePorDefault, A3445ActNoDisponiblePorDefault, A3458ActIgnorarCodigoEmpresa, A3476ActIsNotCalendar, n3493ActImageLoginUrl, A3493ActImageLoginUrl, n3492ActImageMasterPageUrl, A3492ActImageMasterPageUrl, n3491ActLoginBienvenida, A3491ActLoginBienvenida, n3490ActLoginSubtitulo, A3490ActLoginSubtitulo, n3494ActEventoPresencial, A3494ActEventoPresencial, A3528ActChatGrupalActivo, A3529ActAdHocActivo, A3530ActAgendaActivo, n3555ActNWStandStart, A3555ActNWStandStart, n3556ActNWStandEnd, A3556ActNWStandEnd, n3557ActNWAttendeeStart, A3557ActNWAttendeeStart, n3558ActNWAttendeeEnd, A3558ActNWAttendeeEnd, n3591ActNWSupportStart, A3591ActNWSupportStart, n3592ActNWSupportEnd, A3592ActNWSupportEnd, n3669ActImageBackgroundURL, A3669ActImageBackgroundURL, n3672ActDatosSoporte, A3672ActDatosSoporte, A3674ActAhoraMismoActivo, n3852ActLoginPosition, A3852ActLoginPosition});
            // Status 1 here sets Gx_err and the GXM_noupdate message. The loop moves on to the
            // next row either way, and Gx_err is cleared again for that row.
            if ( (pr_default.getStatus(7) == 1) )
            {
               Gx_err = (short)(1) ;
               Gx_emsg = localUtil.getMessages().getMessage("GXM_noupdate");
            }
            else
            {
               Gx_err = (short)(0) ;
               Gx_emsg = "" ;
            }
         }
      }
      // Reads the closing marker of the update array, leaving the reader at the delete array.
      if ( ! getJsonReader().readEndArray() )
      {
         return false ;
      }
      return true ;
   }

   /**
    * Applies the delete array, where each element holds the ActId to remove at item(1). The row's
    * blob paths are read and registered as deleted first, and then cursor 8 deletes the row.
    */
   protected boolean gxSyncEvt_deleteTActivity01( )
   {
      if ( ! getJsonReader().readBeginArray() )
      {
         return false ;
      }
      while ( ! getJsonReader().endOfArray() )
      {
         gxsyncline = getJsonReader().readNextStringCollection() ;
         // Delete rows need only one item, so only an empty collection returns false; any items
         // past the first are ignored.
         if ( gxsyncline.getCount() < 1 )
         {
            return false ;
         }
         // The key is at item(1) here, unlike insert and update rows, where it sits at item(55).
         A1100ActId = (int)(GXutil.lval( gxsyncline.item(1))) ;
         // Cursor 9 loads the row's blob paths into the EMPRENDERS11 buffers.
         pr_default.execute(9, new Object[] {A1100ActId});
         while ( (pr_default.getStatus(9) != 101) )
         {
            // Copies the current fetch from element 0 before readNext overwrites it.
            A1160ActMainImage_aux =  EMPRENDERS11_A1160ActMainImage[0];
            A1268ActHdrImage_aux =  EMPRENDERS11_A1268ActHdrImage[0];
            A1271ActImgBGround_aux =  EMPRENDERS11_A1271ActImgBGround[0];
            A1318AtcRegBRCIcon_aux =  EMPRENDERS11_A1318AtcRegBRCIcon[0];
            A1278ActLogo_aux =  EMPRENDERS11_A1278ActLogo[0];
            A1914ActSymposiaBanner_aux =  EMPRENDERS11_A1914ActSymposiaBanner[0];
            A2317ActVideoPresentacion_aux =  EMPRENDERS11_A2317ActVideoPresentacion[0];
            A3267ActFlyerEventoSimplificado_aux =  EMPRENDERS11_A3267ActFlyerEventoSimplificado[0];
            // All eight paths are registered as deleted; nothing is registered as inserted in this
            // method.
            SQLAndroidBlobFileHelper.addDeletedBlobPath( A1160ActMainImage_aux );
            SQLAndroidBlobFileHelper.addDeletedBlobPath( A1268ActHdrImage_aux );
            SQLAndroidBlobFileHelper.addDeletedBlobPath( A1271ActImgBGround_aux );
            SQLAndroidBlobFileHelper.addDeletedBlobPath( A1318AtcRegBRCIcon_aux );
            SQLAndroidBlobFileHelper.addDeletedBlobPath( A1278ActLogo_aux );
            SQLAndroidBlobFileHelper.addDeletedBlobPath( A1914ActSymposiaBanner_aux );
            SQLAndroidBlobFileHelper.addDeletedBlobPath( A2317ActVideoPresentacion_aux );
            SQLAndroidBlobFileHelper.addDeletedBlobPath( A3267ActFlyerEventoSimplificado_aux );
            pr_default.readNext(9);
         }
         // The reading cursor is closed before the statement that removes the row it was reading.
         pr_default.close(9);
         // Cursor 8 deletes by ActId, after the blob lookup, because once the row is gone its
         // paths can no longer be read. A key with no matching row still reaches this statement,
         // and its status is not checked.
         pr_default.execute(8, new Object[] {A1100ActId});
      }
      if ( ! getJsonReader().readEndArray() )
      {
         return false ;
      }
      return true ;
   }

   /**
    * Walks the outer payload array, one group per table: an opening marker, a metadata collection,
    * the table's arrays, a closing marker. Returns false when a group marker or the outer closing
    * marker is missing. Only when it reaches the end does it commit and return true.
    */
   public boolean gxAllSync( )
   {
      // This method never opens the outer array but does read its closing marker at the end, so
      // the reader must already be inside the outer array when it is called.
      while ( ! getJsonReader().endOfArray() )
      {
         // Each table group is an array of its own.
         if ( ! getJsonReader().readBeginArray() )
         {
            return false ;
         }
         // An empty group, with nothing between its markers, skips straight to its closing marker.
         if ( ! getJsonReader().endOfArray() )
         {
            // The metadata comes before the table's rows; item(2) holds the table name.
            gxtablemdata = getJsonReader().readNextStringCollection() ;
            // The checksum is recorded for every group, whichever table it names, before any of
            // that table's rows are applied.
            putTableChecksum( gxtablemdata ) ;
            // strcmp returns 0 only on an exact match, and only TActivity01 groups have their
            // insert, update and delete arrays read here.
            if ( GXutil.strcmp("TActivity01", gxtablemdata.item(2)) == 0 )
            {
               gxSyncEvtTActivity01( ) ;
            }
         }
         // The group's closing marker must follow the table's arrays; if something else comes
         // next, the whole sync returns false without committing.
         if ( ! getJsonReader().readEndArray() )
         {
            return false ;
         }
      }
      // Reads the outer closing marker that ended the loop.
      if ( ! getJsonReader().readEndArray() )
      {
         return false ;
      }
      // The commit happens once, after all groups, so any false return earlier in this method
      // leaves the changes uncommitted.
      Application.commitDataStores(context, remoteHandle, pr_default, "emprendersjofflinedatabase");
      return true ;
   }

   /**
    * Override of the base class hook; it keeps execute_int's order, initialize and then gxAllSync,
    * and ignores the result.
    */
   @Override
   public void executeGXAllSync( )
   {
      initialize( ) ;
      gxAllSync( ) ;
   }

   /**
    * Has no body; the sync methods close their query cursors themselves after each loop.
    */
   protected void CloseOpenCursors( )
   {
   }

   /**
    * Delegates to CloseOpenCursors, which has nothing to do in this class.
    */
   @Override
   protected void cleanup( )
   {
      CloseOpenCursors();
   }

   /**
    * Resets every row field to its empty value and builds the data store provider; each sync entry
    * point runs it first. The result buffers are created here and placed inside the provider's
    * setup array, so the provider writes fetched columns into the same arrays the row handlers
    * read.
    */
   @Override
   public void initialize( )
   {
      // Starts with an empty collection, so gxsyncline is never null before the first row is read.
      gxsyncline = new StringCollection();
      A2150ActAccessCode = "";
      A3032ActAccessCodeEvento = "";
      A1157ActActive = "";
      A2935ActAppStoreURL = "";
      A2323ActButtonCaption = "";
      A2322ActButtonLink = "";
      A1244ActCABRNProvider = "";
      // Date-only fields start at GXutil.nullDate(), while datetime fields such as
      // ActFechaCompartido use resetTime(nullDate()).
      A1158ActDTEnd = GXutil.nullDate();
      A1159ActDTStart = GXutil.nullDate();
      A3672ActDatosSoporte = "";
      A1249ActDesc = "";
      A2352ActEnlaceCustom1 = "";
      A2353ActEnlaceCustom2 = "";
      A2354ActEnlaceCustom3 = "";
      A2429ActEnlaceCustom4 = "";
      A1260ActEstTime = "";
      A1261ActExpDate = GXutil.nullDate();
      A2682ActFechaCompartido = GXutil.resetTime(GXutil.nullDate());
      A3414ActFlayerAWSS3Url = "";
      A3267ActFlyerEventoSimplificado = "";
      A40002ActFlyerEventoSimplificado_GXI = "";
      A2318ActGeoLocation = "";
      A1266ActHdrFileTypeExtension = "";
      A1267ActHdrFileTypeName = "";
      A1268ActHdrImage = "";
      // Decimal fields start at DecimalUtil.ZERO rather than null.
      A1269ActIMERClfCntHrs = DecimalUtil.ZERO;
      A1270ActIMERCntHrs = DecimalUtil.ZERO;
      A3669ActImageBackgroundURL = "";
      A3493ActImageLoginUrl = "";
      A3492ActImageMasterPageUrl = "";
      A1272ActImgBGTypeExtension = "";
      A1273ActImgBGTypeName = "";
      A1271ActImgBGround = "";
      A1277ActLnkModule = "";
      A3491ActLoginBienvenida = "";
      A3490ActLoginSubtitulo = "";
      A1278ActLogo = "";
      A40000ActLogo_GXI = "";
      A1279ActLogoTypeExt = "";
      A1280ActLogoTypeName = "";
      A1161ActMainFileTypeExtension = "";
      A1162ActMainFileTypeName = "";
      A1160ActMainImage = "";
      A3558ActNWAttendeeEnd = GXutil.resetTime(GXutil.nullDate());
      A3557ActNWAttendeeStart = GXutil.resetTime(GXutil.nullDate());
      A3556ActNWStandEnd = GXutil.resetTime(GXutil.nullDate());
      A3555ActNWStandStart = GXutil.resetTime(GXutil.nullDate());
      A3592ActNWSupportEnd = GXutil.resetTime(GXutil.nullDate());
      A3591ActNWSupportStart = GXutil.resetTime(GXutil.nullDate());
      A1287ActNoBack = "";
      A1292ActPIMCntHrs = DecimalUtil.ZERO;
      A1293ActPIMProgam = "";
      A1291ActPhaHrs = DecimalUtil.ZERO;
      A2934ActPlayStoreURL = "";
      A1147ActPrgTitle = "";
      A1322ActRAM = "";
      A1323ActRAMPDFLink = "";
      A1320ActRAMTitle = "";
      A1303ActRegBRCIconTypeExt = "";
      A1304ActRegBRCIconTypeName = "";
      A1305ActRegBRCLink = "";
      A1309ActShowWebCastEva = "";
      A1163ActSubTitle = "";
      A1914ActSymposiaBanner = "";
      A1915ActSymposiaBannerExtension = "";
      A1916ActSymposiaBannerFilename = "";
      A2253ActTestingEndDate = GXutil.resetTime(GXutil.nullDate());
      A2262ActTestingLastClearDate = GXutil.resetTime(GXutil.nullDate());
      A2264ActTestingSimulateLoginDate = GXutil.resetTime(GXutil.nullDate());
      A2252ActTestingStartDate = GXutil.resetTime(GXutil.nullDate());
      A2566ActTimeZone = "";
      A2348ActTwitterHashtag = "";
      A2317ActVideoPresentacion = "";
      A40001ActVideoPresentacion_GXI = "";
      A1316ActViewCertificate = "";
      A1317ActVisible = "";
      A2179ActWebPublishingDate = GXutil.resetTime(GXutil.nullDate());
      A2251ActWebPublishingEndDate = GXutil.resetTime(GXutil.nullDate());
      A1318AtcRegBRCIcon = "";
      A1337DVInvisible = "";
      A1336RAMInvisible = "";
      Gx_emsg = "";
      scmdbuf = "";
      // One-element result buffers for each query cursor: the provider fills element 0 on every
      // fetch, and the handlers read [0].
      EMPRENDERS3_A1100ActId = new int[1] ;
      EMPRENDERS4_A1160ActMainImage = new String[] {""} ;
      EMPRENDERS4_A1268ActHdrImage = new String[] {""} ;
      EMPRENDERS4_A1271ActImgBGround = new String[] {""} ;
      EMPRENDERS4_A1318AtcRegBRCIcon = new String[] {""} ;
      EMPRENDERS4_A1278ActLogo = new String[] {""} ;
      EMPRENDERS4_A1914ActSymposiaBanner = new String[] {""} ;
      // Null indicators for the two nullable blob columns, ActSymposiaBanner and
      // ActFlyerEventoSimplificado, fetched together with their paths.
      EMPRENDERS4_n1914ActSymposiaBanner = new boolean[] {false} ;
      EMPRENDERS4_A2317ActVideoPresentacion = new String[] {""} ;
      EMPRENDERS4_A3267ActFlyerEventoSimplificado = new String[] {""} ;
      EMPRENDERS4_n3267ActFlyerEventoSimplificado = new boolean[] {false} ;
      // Holding fields for fetched old blob paths, cleared between runs.
      A1160ActMainImage_aux = "";
      A1268ActHdrImage_aux = "";
      A1271ActImgBGround_aux = "";
      A1318AtcRegBRCIcon_aux = "";
      A1278ActLogo_aux = "";
      A1914ActSymposiaBanner_aux = "";
      A2317ActVideoPresentacion_aux = "";
      A3267ActFlyerEventoSimplificado_aux = "";
      EMPRENDERS6_A1100ActId = new int[1] ;
      EMPRENDERS7_A1160ActMainImage = new String[] {""} ;
      EMPRENDERS7_A1268ActHdrImage = new String[] {""} ;
      EMPRENDERS7_A1271ActImgBGround = new String[] {""} ;
      EMPRENDERS7_A1318AtcRegBRCIcon = new String[] {""} ;
      EMPRENDERS7_A1278ActLogo = new String[] {""} ;
      EMPRENDERS7_A1914ActSymposiaBanner = new String[] {""} ;
      EMPRENDERS7_n1914ActSymposiaBanner = new boolean[] {false} ;
      EMPRENDERS7_A2317ActVideoPresentacion = new String[] {""} ;
      EMPRENDERS7_A3267ActFlyerEventoSimplificado = new String[] {""} ;
      EMPRENDERS7_n3267ActFlyerEventoSimplificado = new boolean[] {false} ;
      EMPRENDERS11_A1160ActMainImage = new String[] {""} ;
      EMPRENDERS11_A1268ActHdrImage = new String[] {""} ;
      EMPRENDERS11_A1271ActImgBGround = new String[] {""} ;
      EMPRENDERS11_A1318AtcRegBRCIcon = new String[] {""} ;
      EMPRENDERS11_A1278ActLogo = new String[] {""} ;
      EMPRENDERS11_A1914ActSymposiaBanner = new String[] {""} ;
      EMPRENDERS11_n1914ActSymposiaBanner = new boolean[] {false} ;
      EMPRENDERS11_A2317ActVideoPresentacion = new String[] {""} ;
      EMPRENDERS11_A3267ActFlyerEventoSimplificado = new String[] {""} ;
      EMPRENDERS11_n3267ActFlyerEventoSimplificado = new boolean[] {false} ;
      gxtablemdata = new StringCollection() ;
      // The i-th inner array lists the output buffers of cursor i, in column order. Cursors 0, 3,
      // 6, 7 and 8 fetch nothing and get empty arrays; cursors 1, 2, 4, 5 and 9 are bound to the
      // EMPRENDERS buffers. Adding or reordering a cursor means keeping this list aligned with
      // emprendersjofflinedatabase__default.
      pr_default = new DataStoreProvider(context, remoteHandle, new emprendersjofflinedatabase__default(),
         new Object[] {
             new Object[] {
             },
             new Object[] {
            EMPRENDERS3_A1100ActId
            },
             new Object[] {
            EMPRENDERS4_A1160ActMainImage, EMPRENDERS4_A1268ActHdrImage, EMPRENDERS4_A1271ActImgBGround, EMPRENDERS4_A1318AtcRegBRCIcon, EMPRENDERS4_A1278ActLogo, EMPRENDERS4_A1914ActSymposiaBanner, EMPRENDERS4_n1914ActSymposiaBanner, EMPRENDERS4_A2317ActVideoPresentacion, EMPRENDERS4_A3267ActFlyerEventoSimplificado, EMPRENDERS4_n3267ActFlyerEventoSimplificado
            }
            , new Object[] {
            }
            , new Object[] {
            EMPRENDERS6_A1100ActId
            }
            , new Object[] {
            EMPRENDERS7_A1160ActMainImage, EMPRENDERS7_A1268ActHdrImage, EMPRENDERS7_A1271ActImgBGround, EMPRENDERS7_A1318AtcRegBRCIcon, EMPRENDERS7_A1278ActLogo, EMPRENDERS7_A1914ActSymposiaBanner, EMPRENDERS7_n1914ActSymposiaBanner, EMPRENDERS7_A2317ActVideoPresentacion, EMPRENDERS7_A3267ActFlyerEventoSimplificado, EMPRENDERS7_n3267ActFlyerEventoSimplificado
            }
            , new Object[] {
            }
            , new Object[] {
            }
            , new Object[] {
            }
            , new Object[] {
            EMPRENDERS11_A1160ActMainImage, EMPRENDERS11_A1268ActHdrImage, EMPRENDERS11_A1271ActImgBGround, EMPRENDERS11_A1318AtcRegBRCIcon, EMPRENDERS11_A1278ActLogo, EMPRENDERS11_A1914ActSymposiaBanner, EMPRENDERS11_n1914ActSymposiaBanner, EMPRENDERS11_A2317ActVideoPresentacion, EMPRENDERS11_A3267ActFlyerEventoSimplificado, EMPRENDERS11_n3267ActFlyerEventoSimplificado
            }
         }
         );
      // Clears the error state, so the first row starts from success.
      Gx_err = (short)(0) ;
   }

   /**
    * Returns the same fixed string constant on every call, overriding the base class's version
    * query; it does not depend on any instance state.
    */
   @Override
   public String getSyncVersion()
   {
      return "hJmv69CYenckSB1UPtyRFQ==";
   }

   /**
    * Short fields hold columns cast down from lval results; values out of range wrap, as shown at
    * the parse casts.
    */
   protected short A1154EstCod ;
   protected short A1126ActProgramNumber ;
   protected short A1245ActCapacity ;
   protected short A1262ActExpReg ;
   protected short A2349ActTwitterCount ;
   protected short A2430ActTipoActividad ;
   protected short A3852ActLoginPosition ;
   /**
    * Holds 0 or 1. In the insert handler 1 marks a failed insert; in the update handler it also
    * marks that cursor 4 found the key.
    */
   protected short Gx_err ;
   protected short Err ;
   /**
    * Byte columns, narrowed from lval in the same way.
    */
   protected byte A1259ActEstShow ;
   protected byte A1321ActRAMPos ;
   protected byte A1338ActTabInfHide ;
   protected byte A1339ActRAHide ;
   protected byte A1340ActChangeBackground ;
   protected byte A1341ActShowSurvey ;
   protected byte A1343ActRAMLogin ;
   protected byte A1653ActStatus ;
   protected byte A2234ActCertificateType ;
   protected byte A3094ActRegistroDias ;
   /**
    * Boolean column values parsed with GXutil.boolval.
    */
   protected boolean A2259ActDTEndNotification ;
   protected boolean A2258ActDTStartNotification ;
   protected boolean A2260ActWebPublishingDateNotificati ;
   protected boolean A2261ActWebPublishingEndDateNotific ;
   protected boolean A3445ActNoDisponiblePorDefault ;
   protected boolean A3444ActDisponibilidadPorAcreditaci ;
   protected boolean A3674ActAhoraMismoActivo ;
   protected boolean A3259ActInicioDinamico ;
   protected boolean A2330ActEmpresaConAppPropia ;
   protected boolean A1913ActForSymposia ;
   protected boolean A2553ActFromCommunity ;
   protected boolean A2254ActTestingMode ;
   protected boolean A2305ActPublicMode ;
   protected boolean A2431ActObligatorio ;
   protected boolean A3011ActOnlyAdminPost ;
   protected boolean A3012ActOnlyAdminComment ;
   protected boolean A3013ActOnlyAdminLike ;
   protected boolean A3494ActEventoPresencial ;
   protected boolean A3418ActOnlyOnCalendar ;
   protected boolean A3033ActRequiereCodigo ;
   protected boolean A3288ActPublicarEnAppGenerica ;
   protected boolean A3458ActIgnorarCodigoEmpresa ;
   protected boolean A3476ActIsNotCalendar ;
   protected boolean A3528ActChatGrupalActivo ;
   protected boolean A3529ActAdHocActivo ;
   protected boolean A3530ActAgendaActivo ;
   /**
    * Null indicators, each paired with the A field of the same number and passed to cursors
    * immediately before it.
    */
   protected boolean n1154EstCod ;
   protected boolean n1155TCrId ;
   protected boolean n1988EmpresaDashboardId ;
   protected boolean n1914ActSymposiaBanner ;
   protected boolean n1915ActSymposiaBannerExtension ;
   protected boolean n1916ActSymposiaBannerFilename ;
   protected boolean n2150ActAccessCode ;
   protected boolean n3032ActAccessCodeEvento ;
   protected boolean n2195ActVenueId ;
   protected boolean n3494ActEventoPresencial ;
   protected boolean n2330ActEmpresaConAppPropia ;
   protected boolean n2431ActObligatorio ;
   protected boolean n2676ComunidadDuenioId ;
   protected boolean n2678UsuarioDuenioId ;
   protected boolean n3414ActFlayerAWSS3Url ;
   protected boolean n2934ActPlayStoreURL ;
   protected boolean n2935ActAppStoreURL ;
   protected boolean n3288ActPublicarEnAppGenerica ;
   protected boolean n3444ActDisponibilidadPorAcreditaci ;
   protected boolean n3445ActNoDisponiblePorDefault ;
   protected boolean n3259ActInicioDinamico ;
   protected boolean n3267ActFlyerEventoSimplificado ;
   protected boolean n40002ActFlyerEventoSimplificado_GXI ;
   protected boolean n3418ActOnlyOnCalendar ;
   protected boolean n3033ActRequiereCodigo ;
   protected boolean n3138ActAssignedRolId ;
   protected boolean n3491ActLoginBienvenida ;
   protected boolean n3492ActImageMasterPageUrl ;
   protected boolean n3493ActImageLoginUrl ;
   protected boolean n3490ActLoginSubtitulo ;
   protected boolean n3672ActDatosSoporte ;
   protected boolean n3558ActNWAttendeeEnd ;
   protected boolean n3557ActNWAttendeeStart ;
   protected boolean n3556ActNWStandEnd ;
   protected boolean n3555ActNWStandStart ;
   protected boolean n3592ActNWSupportEnd ;
   protected boolean n3591ActNWSupportStart ;
   protected boolean n3669ActImageBackgroundURL ;
   protected boolean n3852ActLoginPosition ;
   /**
    * ActId is the row key; the other int fields are narrowed from lval.
    */
   protected int A1100ActId ;
   protected int A921EmpresaId ;
   protected int A1319ProjectId ;
   protected int A1240ActAANPPrgID ;
   protected int A1155TCrId ;
   protected int A1988EmpresaDashboardId ;
   protected int A2195ActVenueId ;
   protected int A2676ComunidadDuenioId ;
   protected int A3138ActAssignedRolId ;
   /**
    * Long columns store lval's result without narrowing.
    */
   protected long A2678UsuarioDuenioId ;
   protected long A569SecUserId ;
   protected long A1342ActSurveyCod ;
   /**
    * Decimal columns parsed with a period separator.
    */
   protected BigDecimal A1269ActIMERClfCntHrs ;
   protected BigDecimal A1270ActIMERCntHrs ;
   protected BigDecimal A1291ActPhaHrs ;
   protected BigDecimal A1292ActPIMCntHrs ;
   protected String A1244ActCABRNProvider ;
   protected String A1249ActDesc ;
   protected String A1157ActActive ;
   protected String A1260ActEstTime ;
   protected String A1266ActHdrFileTypeExtension ;
   protected String A1267ActHdrFileTypeName ;
   protected String A1272ActImgBGTypeExtension ;
   protected String A1273ActImgBGTypeName ;
   protected String A1277ActLnkModule ;
   protected String A1279ActLogoTypeExt ;
   protected String A1280ActLogoTypeName ;
   protected String A1161ActMainFileTypeExtension ;
   protected String A1162ActMainFileTypeName ;
   protected String A1287ActNoBack ;
   protected String A1293ActPIMProgam ;
   protected String A1147ActPrgTitle ;
   protected String A1322ActRAM ;
   protected String A1323ActRAMPDFLink ;
   protected String A1320ActRAMTitle ;
   protected String A1303ActRegBRCIconTypeExt ;
   protected String A1304ActRegBRCIconTypeName ;
   protected String A1305ActRegBRCLink ;
   protected String A1309ActShowWebCastEva ;
   protected String A1163ActSubTitle ;
   protected String A1915ActSymposiaBannerExtension ;
   protected String A1916ActSymposiaBannerFilename ;
   protected String A2566ActTimeZone ;
   protected String A2348ActTwitterHashtag ;
   protected String A2352ActEnlaceCustom1 ;
   protected String A2353ActEnlaceCustom2 ;
   protected String A2354ActEnlaceCustom3 ;
   protected String A2429ActEnlaceCustom4 ;
   protected String A1316ActViewCertificate ;
   protected String A1317ActVisible ;
   protected String A1337DVInvisible ;
   protected String A1336RAMInvisible ;
   /**
    * Holds the GXM_noupdate message after a failed insert, and is empty after a success.
    */
   protected String Gx_emsg ;
   /**
    * Companion values copied from the same slots as ActLogo, ActVideoPresentacion and
    * ActFlyerEventoSimplificado.
    */
   protected String A40000ActLogo_GXI ;
   protected String A40001ActVideoPresentacion_GXI ;
   protected String A40002ActFlyerEventoSimplificado_GXI ;
   /**
    * Date and datetime columns; initialize sets their reset values.
    */
   protected Date A1159ActDTStart ;
   protected Date A1158ActDTEnd ;
   protected Date A1261ActExpDate ;
   protected Date A2253ActTestingEndDate ;
   protected Date A2262ActTestingLastClearDate ;
   protected Date A2264ActTestingSimulateLoginDate ;
   protected Date A2252ActTestingStartDate ;
   protected Date A2179ActWebPublishingDate ;
   protected Date A2251ActWebPublishingEndDate ;
   protected Date A2682ActFechaCompartido ;
   protected Date A3555ActNWStandStart ;
   protected Date A3556ActNWStandEnd ;
   protected Date A3557ActNWAttendeeStart ;
   protected Date A3558ActNWAttendeeEnd ;
   protected Date A3591ActNWSupportStart ;
   protected Date A3592ActNWSupportEnd ;
   /**
    * The eight blob columns among these fields are the paths registered with
    * SQLAndroidBlobFileHelper before every write: ActHdrImage, ActImgBGround, ActLogo,
    * ActMainImage, ActSymposiaBanner, ActVideoPresentacion, ActFlyerEventoSimplificado and
    * AtcRegBRCIcon.
    */
   protected String A2150ActAccessCode ;
   protected String A3032ActAccessCodeEvento ;
   protected String A2935ActAppStoreURL ;
   protected String A2323ActButtonCaption ;
   protected String A2322ActButtonLink ;
   protected String A3672ActDatosSoporte ;
   protected String A3414ActFlayerAWSS3Url ;
   protected String A3267ActFlyerEventoSimplificado ;
   protected String A2318ActGeoLocation ;
   protected String A1268ActHdrImage ;
   protected String A3669ActImageBackgroundURL ;
   protected String A3493ActImageLoginUrl ;
   protected String A3492ActImageMasterPageUrl ;
   protected String A1271ActImgBGround ;
   protected String A3491ActLoginBienvenida ;
   protected String A3490ActLoginSubtitulo ;
   protected String A1278ActLogo ;
   protected String A1160ActMainImage ;
   protected String A2934ActPlayStoreURL ;
   protected String A1914ActSymposiaBanner ;
   protected String A2317ActVideoPresentacion ;
   protected String A1318AtcRegBRCIcon ;
   protected String scmdbuf ;
   /**
    * Each _aux field holds one fetched old blob path at a time, copied out of the result buffers
    * before it is registered as deleted.
    */
   protected String A1271ActImgBGround_aux ;
   protected String A1268ActHdrImage_aux ;
   protected String A1160ActMainImage_aux ;
   protected String A1914ActSymposiaBanner_aux ;
   protected String A1318AtcRegBRCIcon_aux ;
   protected String A2317ActVideoPresentacion_aux ;
   protected String A1278ActLogo_aux ;
   protected String A3267ActFlyerEventoSimplificado_aux ;
   /**
    * Created in initialize; every statement is addressed by its index in this provider.
    */
   protected IDataStoreProvider pr_default ;
   /**
    * EMPRENDERS3 and EMPRENDERS6 receive the key from cursors 1 and 4, while EMPRENDERS4, 7 and 11
    * receive old blob paths from cursors 2, 5 and 9.
    */
   protected int[] EMPRENDERS3_A1100ActId ;
   protected String[] EMPRENDERS4_A1160ActMainImage ;
   protected String[] EMPRENDERS4_A1268ActHdrImage ;
   protected String[] EMPRENDERS4_A1271ActImgBGround ;
   protected String[] EMPRENDERS4_A1318AtcRegBRCIcon ;
   protected String[] EMPRENDERS4_A1278ActLogo ;
   protected String[] EMPRENDERS4_A1914ActSymposiaBanner ;
   protected boolean[] EMPRENDERS4_n1914ActSymposiaBanner ;
   protected String[] EMPRENDERS4_A2317ActVideoPresentacion ;
   protected String[] EMPRENDERS4_A3267ActFlyerEventoSimplificado ;
   protected boolean[] EMPRENDERS4_n3267ActFlyerEventoSimplificado ;
   protected int[] EMPRENDERS6_A1100ActId ;
   protected String[] EMPRENDERS7_A1160ActMainImage ;
   protected String[] EMPRENDERS7_A1268ActHdrImage ;
   protected String[] EMPRENDERS7_A1271ActImgBGround ;
   protected String[] EMPRENDERS7_A1318AtcRegBRCIcon ;
   protected String[] EMPRENDERS7_A1278ActLogo ;
   protected String[] EMPRENDERS7_A1914ActSymposiaBanner ;
   protected boolean[] EMPRENDERS7_n1914ActSymposiaBanner ;
   protected String[] EMPRENDERS7_A2317ActVideoPresentacion ;
   protected String[] EMPRENDERS7_A3267ActFlyerEventoSimplificado ;
   protected boolean[] EMPRENDERS7_n3267ActFlyerEventoSimplificado ;
   protected String[] EMPRENDERS11_A1160ActMainImage ;
   protected String[] EMPRENDERS11_A1268ActHdrImage ;
   protected String[] EMPRENDERS11_A1271ActImgBGround ;
   protected String[] EMPRENDERS11_A1318AtcRegBRCIcon ;
   protected String[] EMPRENDERS11_A1278ActLogo ;
   protected String[] EMPRENDERS11_A1914ActSymposiaBanner ;
   protected boolean[] EMPRENDERS11_n1914ActSymposiaBanner ;
   protected String[] EMPRENDERS11_A2317ActVideoPresentacion ;
   protected String[] EMPRENDERS11_A3267ActFlyerEventoSimplificado ;
   protected boolean[] EMPRENDERS11_n3267ActFlyerEventoSimplificado ;
   /**
    * The row currently being applied, replaced for every array element.
    */
   protected StringCollection gxsyncline ;
   /**
    * Metadata of the current table group; item(2) names the table.
    */
   protected StringCollection gxtablemdata ;
}

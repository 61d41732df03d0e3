/*
 * Builds a drawing database through the native library's Java bindings, fills it with sample
 * objects and saves it as a DWG file at the path given as the first argument. The static
 * initializer loads both native libraries. main initializes the services, creates the database,
 * sets a summary comment, runs DbFiller.fillDatabase and writes the file. fillDatabase first
 * creates the named records that later calls look up (styles, linetypes, a layer, a block,
 * dimension and multiline styles, a material), then places one labelled sample in each box of the
 * grid that EntityBoxes lays out. Ids collected in m_layoutEntities get their own viewports in a
 * final layout.
 */
import com.opendesign.core.DwgVersion;
import com.opendesign.core.ExSystemServices;
import com.opendesign.core.FileAccessMode;
import com.opendesign.core.FileCreationDisposition;
import com.opendesign.core.FileShareMode;
import com.opendesign.core.OdCmEntityColor;
import com.opendesign.core.OdGeCircArc2d;
import com.opendesign.core.OdGeCurve2d;
import com.opendesign.core.OdGeDoubleArray;
import com.opendesign.core.OdGeExtents3d;
import com.opendesign.core.OdGeMatrix3d;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGePoint2dArray;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGePoint3dArray;
import com.opendesign.core.OdGeScale3d;
import com.opendesign.core.OdGeVector2d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdGeVector3dArray;
import com.opendesign.core.OdGiDrawable;
import com.opendesign.core.OdGiMaterialColor;
import com.opendesign.core.OdGiMaterialMap;
import com.opendesign.core.OdGiMaterialTraits;
import com.opendesign.core.OdGiRasterImage;
import com.opendesign.core.OdGiRasterImageDesc;
import com.opendesign.core.OdIntArray;
import com.opendesign.core.OdOleItemHandler;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdRxObjectPtrArray;
import com.opendesign.core.OdStreamBuf;
import com.opendesign.core.SubentType;
import com.opendesign.td.CellAlignment;
import com.opendesign.td.CellType;
import com.opendesign.td.EdgeArray;
import com.opendesign.td.ExHostAppServices;
import com.opendesign.td.OdCmColor;
import com.opendesign.td.OdDb2LineAngularDimension;
import com.opendesign.td.OdDb2dPolyline;
import com.opendesign.td.OdDb2dVertex;
import com.opendesign.td.OdDb3PointAngularDimension;
import com.opendesign.td.OdDb3dPolyline;
import com.opendesign.td.OdDb3dPolylineVertex;
import com.opendesign.td.OdDb3dSolid;
import com.opendesign.td.OdDbAlignedDimension;
import com.opendesign.td.OdDbAnnotativeObjectPE;
import com.opendesign.td.OdDbArc;
import com.opendesign.td.OdDbArcAlignedText;
import com.opendesign.td.OdDbArcDimension;
import com.opendesign.td.OdDbAttribute;
import com.opendesign.td.OdDbAttributeDefinition;
import com.opendesign.td.OdDbBlockReference;
import com.opendesign.td.OdDbBlockTable;
import com.opendesign.td.OdDbBlockTableRecord;
import com.opendesign.td.OdDbBody;
import com.opendesign.td.OdDbCircle;
import com.opendesign.td.OdDbDatabase;
import com.opendesign.td.OdDbDatabaseSummaryInfo;
import com.opendesign.td.OdDbDate;
import com.opendesign.td.OdDbDgnDefinition;
import com.opendesign.td.OdDbDgnReference;
import com.opendesign.td.OdDbDiametricDimension;
import com.opendesign.td.OdDbDictionary;
import com.opendesign.td.OdDbDimAssoc;
import com.opendesign.td.OdDbDimStyleTable;
import com.opendesign.td.OdDbDimStyleTableRecord;
import com.opendesign.td.OdDbDwfDefinition;
import com.opendesign.td.OdDbDwfReference;
import com.opendesign.td.OdDbEllipse;
import com.opendesign.td.OdDbEntity;
import com.opendesign.td.OdDbEntityHyperlinkPE;
import com.opendesign.td.OdDbEntityPtrArray;
import com.opendesign.td.OdDbExtrudedSurface;
import com.opendesign.td.OdDbFace;
import com.opendesign.td.OdDbFaceRecord;
import com.opendesign.td.OdDbFcf;
import com.opendesign.td.OdDbField;
import com.opendesign.td.OdDbFieldArray;
import com.opendesign.td.OdDbGroup;
import com.opendesign.td.OdDbHardPointerId;
import com.opendesign.td.OdDbHatch;
import com.opendesign.td.OdDbHelix;
import com.opendesign.td.OdDbHyperlinkCollection;
import com.opendesign.td.OdDbLayerTable;
import com.opendesign.td.OdDbLayerTableRecord;
import com.opendesign.td.OdDbLayout;
import com.opendesign.td.OdDbLeader;
import com.opendesign.td.OdDbLight;
import com.opendesign.td.OdDbLine;
import com.opendesign.td.OdDbLinetypeTable;
import com.opendesign.td.OdDbLinetypeTableRecord;
import com.opendesign.td.OdDbLoftOptions;
import com.opendesign.td.OdDbLoftedSurface;
import com.opendesign.td.OdDbMInsertBlock;
import com.opendesign.td.OdDbMText;
import com.opendesign.td.OdDbMaterial;
import com.opendesign.td.OdDbMline;
import com.opendesign.td.OdDbMlineStyle;
import com.opendesign.td.OdDbObjectContext;
import com.opendesign.td.OdDbObjectContextInterface;
import com.opendesign.td.OdDbObjectId;
import com.opendesign.td.OdDbObjectIdArray;
import com.opendesign.td.OdDbObjectIterator;
import com.opendesign.td.OdDbOle2Frame;
import com.opendesign.td.OdDbOrdinateDimension;
import com.opendesign.td.OdDbOsnapPointRef;
import com.opendesign.td.OdDbPdfDefinition;
import com.opendesign.td.OdDbPdfReference;
import com.opendesign.td.OdDbPlaneSurface;
import com.opendesign.td.OdDbPoint;
import com.opendesign.td.OdDbPolyFaceMesh;
import com.opendesign.td.OdDbPolyFaceMeshVertex;
import com.opendesign.td.OdDbPolygonMesh;
import com.opendesign.td.OdDbPolygonMeshVertex;
import com.opendesign.td.OdDbPolyline;
import com.opendesign.td.OdDbRadialDimension;
import com.opendesign.td.OdDbRadialDimensionLarge;
import com.opendesign.td.OdDbRasterImage;
import com.opendesign.td.OdDbRasterImageDef;
import com.opendesign.td.OdDbRay;
import com.opendesign.td.OdDbRegion;
import com.opendesign.td.OdDbRevolveOptions;
import com.opendesign.td.OdDbRevolvedSurface;
import com.opendesign.td.OdDbRotatedDimension;
import com.opendesign.td.OdDbShape;
import com.opendesign.td.OdDbSolid;
import com.opendesign.td.OdDbSortentsTable;
import com.opendesign.td.OdDbSpline;
import com.opendesign.td.OdDbSubDMesh;
import com.opendesign.td.OdDbSweepOptions;
import com.opendesign.td.OdDbSweptSurface;
import com.opendesign.td.OdDbTable;
import com.opendesign.td.OdDbText;
import com.opendesign.td.OdDbTextStyleTable;
import com.opendesign.td.OdDbTextStyleTableRecord;
import com.opendesign.td.OdDbTrace;
import com.opendesign.td.OdDbViewport;
import com.opendesign.td.OdDbViewportTable;
import com.opendesign.td.OdDbViewportTableRecord;
import com.opendesign.td.OdDbWipeout;
import com.opendesign.td.OdDbXRefManExt;
import com.opendesign.td.OdDbXline;
import com.opendesign.td.OdDbXrecord;
import com.opendesign.td.OdHatchPattern;
import com.opendesign.td.OdHatchPatternLine;
import com.opendesign.td.OdRectangle3d;
import com.opendesign.td.OdResBuf;
import com.opendesign.td.OpenMode;
import com.opendesign.td.OsnapMode;
import com.opendesign.td.RText;
import com.opendesign.td.RowType;
import com.opendesign.td.SaveType;
import com.opendesign.td.TD_Db;
import com.opendesign.td.TextHorzMode;
import com.opendesign.td.TextVertMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Sample program that creates a drawing database, fills it with sample entities, linetypes
// and dimensions and writes it to a DWG file.
public class OdWriteExJava {
	
	static {
		// The core library is loaded before the drawing library. If either fails to link, the
		// error is printed and the process exits with status 1, so main never runs without them.
		try {
			System.loadLibrary("TeighaJavaCore");
			System.loadLibrary("TeighaJavaDwg");
		} catch (UnsatisfiedLinkError e) {
			System.out.println
				(
				"Native code library failed to load. See the chapter on Dynamic Linking Problems in the SWIG Java documentation for help.\n" +
				e
				);
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * Expects the output path as argv[0]. With no arguments it prints the usage line and returns
	 * before any native service is initialized.
	 */
	public static void main(String[] argv) 
	{
		System.out.println("\nTeighaJava sample program. Copyright (c) 2012, Open Design Alliance\n");

		if (argv.length < 1)
		{
			System.out.println("Usage: OdWriteEx <dstfilename>");
			return;
		}

		// odInitialize receives the system services object, and the host services object later
		// creates the database, so both must exist before either call.
		ExSystemServices svcs = new ExSystemServices();
		ExHostAppServices hostAppServices = new ExHostAppServices();
			
		hostAppServices.disableOutput(true);

		// Initialization comes before createDatabase and before the other TD_Db calls below.
		TD_Db.odInitialize(svcs);

		String dstFileName = argv[0];

		OdDbDatabase pDb = null;

		System.out.format("\nOdWriteEx developed using %s ver %s\n", hostAppServices.product(), hostAppServices.versionString());

        int nRes = 1;

		try
		{
			// The database comes from the host services. DbFiller reaches them again through
			// pDb.appServices() when it registers a custom hatch pattern.
			pDb = hostAppServices.createDatabase();

			{
				// The comment is set on the fetched summary object and then stored back with
				// oddbPutSummaryInfo, so the read, change and write happen in that order.
				OdDbDatabaseSummaryInfo pInfo = TD_Db.oddbGetSummaryInfo(pDb);
				
				pInfo.setComments("File was created by the Java version of OdWriteEx");
				
				TD_Db.oddbPutSummaryInfo(pInfo);
			}

			// fillDatabase does all the modelling: named records first, then the entity samples,
			// then the extra layout.
			DbFiller dbFiller = new DbFiller();
			{
				dbFiller.fillDatabase(pDb);
			}
			System.out.println("Filling finished\n");
			// pDb was assigned by createDatabase above. The null check only chooses between
			// writing the file and printing a message.
			if (null != pDb)
			{
				System.out.println("write database to file");

				// SaveType.kDwg selects the binary DWG format rather than DXF. DwgVersion.vAC32
				// picks the file version, and the last argument is passed as true.
				pDb.writeFile(dstFileName, SaveType.kDwg, DwgVersion.vAC32, true);
			}
			else
				System.out.println("db is null");

		}
		catch ( Error e)
		{
			// Only java.lang.Error and its subclasses are caught here. Other throwables leave main
			// directly.
			System.out.println("Error2" + e);
		}

		// delete() is the SWIG-generated call that frees the native object behind hostAppServices.
		// The Java wrapper must not be used after it.
		hostAppServices.delete();
	}

	/**
	 * Holds the state shared by the drawing methods: the ids collected for the layout, the box
	 * grid and the title-text geometry. fillDatabase is the only entry point main uses and it
	 * fixes the call order. The other methods assume that the records fillDatabase creates earlier
	 * already exist.
	 */
	private static class DbFiller
	{					  
		/**
		 * Filled by addACIS and addTable during fillDatabase and read by addLayout, which creates
		 * one paper-space viewport per id. It must be populated before addLayout runs.
		 */
		OdDbObjectIdArray m_layoutEntities = new OdDbObjectIdArray();
		List<OdGeCurve2d> m_edgeReferences = new ArrayList<OdGeCurve2d>();
		/**
		 * Grid geometry used by every placement method. getBox and getBoxCenter build a new point
		 * on each call, so callers may move the returned point freely without affecting later
		 * calls.
		 */
		private EntityBoxes m_EntityBoxes = new EntityBoxes();
		/**
		 * Height of the box titles. With 0.2, a title starts 0.1 right of and 0.1 below a box's
		 * top-left corner, and a second title line sits 0.32 lower.
		 */
		private double	m_textSize = 0.2;
		/**
		 * Depends on m_textSize being declared above it. Field initializers run in declaration
		 * order, so moving this line above m_textSize would compute a zero offset.
		 */
		private OdGeVector3d m_textOffset = new OdGeVector3d(0.5 * m_textSize, -0.5 * m_textSize, 0.0);
		/**
		 * One title line down: 1.6 times the text height, which is 0.32 with the 0.2 text size.
		 */
		private OdGeVector3d m_textLine = new OdGeVector3d(0, -1.6 * m_textSize, 0);


		/**
		 * Turns a bare file name into an absolute path in the working directory. A name that
		 * contains either separator is returned unchanged, so relative paths with folders stay
		 * relative. If the canonical path cannot be resolved, the stack trace is printed and an
		 * empty string is returned.
		 */
		static String inCurrentFolder(String filename)
		{
			if (filename.indexOf('\\') == -1 && filename.indexOf('/') == -1)
			{
				// Assume file is in current directory

				File plugindir = new File(".");

				try
				{
					return plugindir.getCanonicalPath() + File.separator + filename; 
				}
				catch (Exception ex) 
				{
					ex.printStackTrace();
					return "";
				}
			}
			else
				return filename;
		}
		
		/**
		 * Appends a new vertex and only then sets its position. addPolygonMesh calls this once per
		 * grid cell, row by row.
		 */
		void appendPgMeshVertex(OdDbPolygonMesh pPgMesh, OdGePoint3d pt)
		{
			OdDbPolygonMeshVertex pPgMeshVertex = OdDbPolygonMeshVertex.createObject();

			pPgMesh.appendVertex(pPgMeshVertex);

			pPgMeshVertex.setPosition(pt);
		}

		/**
		 * Registers an application name and returns the library's success flag. fillDatabase
		 * ignores the result.
		 */
		private boolean addRegApp(OdDbDatabase pDb, String regAppName)
		{
			return pDb.newRegApp(regAppName);
		}
		
		/**
		 * Creates a linetype record with a name and a comment, adds it to the linetype table and
		 * returns its id. The dash pattern is left to the caller, who reopens the record by that
		 * id. The name is set before the record joins the table and the comment after.
		 */
		OdDbObjectId addLinetype(OdDbDatabase pDb, String linetypeName, String linetypeComment)
		{
			// Open the Linetype table for write
			
			OdDbLinetypeTable pLinetypes = OdDbLinetypeTable.cast(
			pDb.getLinetypeTableId().safeOpenObject(OpenMode.kForWrite));

			// Create a new linetype table record and set properties
			
			OdDbLinetypeTableRecord pRec = OdDbLinetypeTableRecord.createObject();
			pRec.setName(linetypeName);
			
			// Add the new linetype table record to the linetype table			
			OdDbObjectId newRecId = pLinetypes.add(pRec);
			
			// The record is owned by the table at this point, so the comment is written to the
			// database-resident object.
			pRec.setComments(linetypeComment);

			return newRecId;
		}
		
		/**
		 * Adds four linetypes. styleId is the shape-file style used for numbered shapes in ZigZag,
		 * and shapeStyleId is the text style used for the HW and OD text in HW_ODA. fillDatabase
		 * passes the shape-file style and the SHX text style respectively. In each pattern a
		 * positive dash length draws, a negative one leaves a gap, and the pattern length is the
		 * sum of the absolute values.
		 */
		void addLinetypes(OdDbDatabase pDb, OdDbObjectId styleId, OdDbObjectId shapeStyleId) 
		{
			// Add the simple continuous linetype
			addLinetype(pDb, "Continuous2", "Solid Line");

			// Add a hidden linetype
			OdDbLinetypeTableRecord pLinetypeHidden = OdDbLinetypeTableRecord.cast(
			addLinetype(pDb, "Hidden", "- - - - - - - - - - - - - - - - - - - - -").
			safeOpenObject(OpenMode.kForWrite));
			// Hidden has one 0.125 dash and one 0.0625 gap, so its pattern length is 0.125 +
			// 0.0625 = 0.1875, or 3/16.
			pLinetypeHidden.setNumDashes(2);
			pLinetypeHidden.setPatternLength(3/16.0); 
			pLinetypeHidden.setDashLengthAt(0, 2/16.0);
			pLinetypeHidden.setDashLengthAt(1, -1/16.0);

			// Add complex linetype

			OdDbLinetypeTableRecord pLinetypeComplex = OdDbLinetypeTableRecord.cast(
				addLinetype(pDb, "HW_ODA", "__ HW __ OD __ HW __ OD __").
				safeOpenObject(OpenMode.kForWrite));

			// Six entries: dash 0.5, gap 0.2, gap 0.2, dash 0.5, gap 0.2, gap 0.2, which sum to
			// the 1.8 pattern length. The texts sit on the first gap of each pair, at indices 1
			// and 4, so each text has 0.4 of empty line for itself.
			pLinetypeComplex.setNumDashes(6);
			pLinetypeComplex.setPatternLength(1.8);

			pLinetypeComplex.setDashLengthAt(0, 0.5);
			pLinetypeComplex.setDashLengthAt(1, -0.2);
			pLinetypeComplex.setDashLengthAt(2, -0.2);
			pLinetypeComplex.setDashLengthAt(3, 0.5);
			pLinetypeComplex.setDashLengthAt(4, -0.2);
			pLinetypeComplex.setDashLengthAt(5, -0.2);

			// Index 1 carries HW and index 4 carries OD. Both use shapeStyleId at half scale and
			// are shifted by (-0.1, -0.05) from their dash position.
			pLinetypeComplex.setShapeStyleAt(1, shapeStyleId);
			pLinetypeComplex.setShapeOffsetAt(1, new OdGeVector2d(-0.1, -0.05));
			pLinetypeComplex.setTextAt(1, "HW");
			pLinetypeComplex.setShapeScaleAt(1, 0.5);
			pLinetypeComplex.setShapeStyleAt(4, shapeStyleId);
			pLinetypeComplex.setShapeOffsetAt(4, new OdGeVector2d(-0.1, -0.05));
			pLinetypeComplex.setTextAt(4, "OD");
			pLinetypeComplex.setShapeScaleAt(4, 0.5);

			// Add saw-like linetype

			OdDbLinetypeTableRecord pLinetypeZigZag = OdDbLinetypeTableRecord.cast(
				addLinetype(pDb, "ZigZag", "/\\/\\/\\/\\/\\/\\/\\/\\").
				safeOpenObject(OpenMode.kForWrite));

			// ZigZag is a 0.0001 near-zero dash followed by gaps of 0.2, 0.4 and 0.2, 0.8001 in
			// total. The visible line comes from the shapes placed on gaps 1 and 2.
			pLinetypeZigZag.setNumDashes(4);

			pLinetypeZigZag.setPatternLength(0.8001);
			pLinetypeZigZag.setDashLengthAt(0, 0.0001);
			pLinetypeZigZag.setDashLengthAt(1, -0.2);
			pLinetypeZigZag.setDashLengthAt(2, -0.4);
			pLinetypeZigZag.setDashLengthAt(3, -0.2);

			// Both gaps get shape 131 from styleId at scale 0.2, offset 0.2 to the left and 0.2 to
			// the right. The second shape is turned by about pi radians, so the two face opposite
			// ways.
			pLinetypeZigZag.setShapeStyleAt(1, styleId);
			pLinetypeZigZag.setShapeOffsetAt(1, new OdGeVector2d(-0.2, 0));
			pLinetypeZigZag.setShapeNumberAt(1, 131);
			pLinetypeZigZag.setShapeScaleAt(1, 0.2);

			pLinetypeZigZag.setShapeStyleAt(2, styleId);
			pLinetypeZigZag.setShapeOffsetAt(2, new OdGeVector2d(0.2, 0));
			pLinetypeZigZag.setShapeNumberAt(2, 131);
			pLinetypeZigZag.setShapeScaleAt(2, 0.2);
			pLinetypeZigZag.setShapeRotationAt(2, 3.1415926);
		}

		/**
		 * Creates a point entity at pt in pBlock and returns its id. Group membership is recorded
		 * by id, which only exists after appendOdDbEntity, so the group append follows it. A null
		 * group skips grouping, and a null layer id keeps the layer from setDatabaseDefaults.
		 */
		OdDbObjectId addPointEnt(OdDbBlockTableRecord pBlock, OdGePoint3d  pt, OdDbObjectId layerId, OdDbGroup  pGroup)
		{
			OdDbPoint  pNewPoint = OdDbPoint.createObject();
			pNewPoint.setDatabaseDefaults(pBlock.database());
			OdDbObjectId pointId =pBlock.appendOdDbEntity(pNewPoint);
			pNewPoint.setPosition(pt);
			if (pGroup != null)
			{
				pGroup.append(pointId);
			}
			if (!layerId.isNull())
				pNewPoint.setLayer(layerId, false);

			return pointId;
		}

		/**
		 * Creates a result buffer with the given type code, links it after curData and returns it,
		 * so callers extend the chain by reassigning the returned tail while keeping the head
		 * themselves. addCustomObjects builds a three-link chain this way.
		 */
		static OdResBuf appendXDataPair(OdResBuf curData, int restype)
		{
			OdResBuf nextData = OdResBuf.createObject();
			nextData.setRestype(restype);
			curData.setNext(nextData);
			return curData.next();
		}

		/**
		 * Draws a circle of radius 0.5 in box (i, j) and a radial dimension on it. The center is
		 * 5/8 right of the box's bottom-left corner and 3/8 of the box height above it, which is
		 * 1.21875 up for the 3.25 height. The chord point is the radius vector turned 75 degrees,
		 * about (0.129, 0.483) from the center, and the leader is 1/8 long.
		 */
		void addRadialDimension(OdDbObjectId spaceId, int i, int j, OdDbObjectId layerId, OdDbObjectId textStyleId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

			OdGePoint3d boxCenter = m_EntityBoxes.getBox(i, j);
			double      heightEntBox = m_EntityBoxes.getHeight();

			// Add Header text
			//
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "Radial", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
			addTextEnt(pSpace, (boxCenter.add(m_textOffset)).add(m_textLine), (boxCenter.add(m_textOffset)).add(m_textLine),
				"Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

			// Add a radial aligned dimension
			boxCenter.setY(boxCenter.getY() - heightEntBox);
			// Create the circle
			OdDbCircle  pCircle = OdDbCircle.createObject();
			pCircle.setDatabaseDefaults(pSpace.database());
			// The circle is appended before its center and radius are set, so those values go to
			// the database-resident object.
			pSpace.appendOdDbEntity( pCircle);

			boxCenter = boxCenter.add(new OdGeVector3d (5.0 / 8.0, 3 * heightEntBox / 8.0, 0.0));
			pCircle.setCenter(boxCenter);
			pCircle.setRadius(0.5);

			OdDbRadialDimension pDim = OdDbRadialDimension.createObject();

			pDim.setDatabaseDefaults(pSpace.database());
			pSpace.appendOdDbEntity(pDim);

			// Center and chord point both come from the circle, so the dimension measures its 0.5
			// radius. useDefaultTextPosition leaves text placement to the dimension.
			pDim.setCenter(pCircle.center());
			OdGeVector3d  centeredArcVector = new OdGeVector3d (pCircle.radius(), 0, 0);
			centeredArcVector.rotateBy(OdaToRadian(75.0), OdGeVector3d.getKZAxis());
			pDim.setChordPoint(pDim.center().add(centeredArcVector));
			pDim.setLeaderLength(1.0 / 8.0);
			pDim.useDefaultTextPosition();
		}

		/**
		 * Draws a line and a rotated linear dimension between its endpoints, then makes the
		 * dimension associative. An OdDbDimAssoc stored under ACAD_DIMASSOC in the dimension's
		 * extension dictionary records an object snap to the line's start and end for the two
		 * extension-line points. For box (2, 4), width 5.125, the line runs from 0.640625 right
		 * and 0.8125 up from the bottom-left corner to 3.75 further right and 2.84375 up.
		 */
		void addDimAssoc(OdDbObjectId spaceId, int i, int j, OdDbObjectId layerId, OdDbObjectId textStyleId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
			OdDbDatabase     pDb = spaceId.database();

			OdGePoint3d boxCenter = m_EntityBoxes.getBox(i, j);
			double      heightEntBox = m_EntityBoxes.getHeight();
			double      widthEntBox = m_EntityBoxes.getWidth(i, j);

			// Add Header text
			//
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "Associative", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
			addTextEnt(pSpace, (boxCenter.add(m_textOffset)).add(m_textLine), (boxCenter.add(m_textOffset)).add(m_textLine),
				"Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

			// Add associative linear dimension
			boxCenter.setY(boxCenter.getY() - heightEntBox);
			OdGePoint3d xLinePos1 = new OdGePoint3d();
			xLinePos1.setX(boxCenter.getX() + 1.0 / 8.0 * widthEntBox);
			xLinePos1.setY(boxCenter.getY() + 2.0 / 8.0 * heightEntBox);

			OdGePoint3d xLinePos2 = new OdGePoint3d();
			xLinePos2.setX(xLinePos1.getX() + 3.75);
			xLinePos2.setY(boxCenter.getY() + 7.0 / 8.0 * heightEntBox);

			OdDbLine  pLine = OdDbLine.createObject();
			pLine.setDatabaseDefaults(pDb);
			// lineId and dimId are captured because the point references and persistent reactors
			// below refer to the entities by id.
			OdDbObjectId lineId = pSpace.appendOdDbEntity(pLine);

			pLine.setStartPoint(xLinePos1);
			pLine.setEndPoint(xLinePos2);

			OdDbRotatedDimension pDim = OdDbRotatedDimension.createObject();
			pDim.setDatabaseDefaults(pDb);
			OdDbObjectId dimId = pSpace.appendOdDbEntity(pDim);

			// The dimension line passes through mid-width, 1/8 of the box height above the bottom
			// edge.
			OdGePoint3d dimLinPos = new OdGePoint3d();
			dimLinPos.setX(boxCenter.getX() + widthEntBox / 2.0);
			dimLinPos.setY(boxCenter.getY() + 1.0 / 8.0 * heightEntBox);

			pDim.setDatabaseDefaults(pDb);
			pDim.setXLine1Point(pLine.startPoint());
			pDim.setXLine2Point(pLine.endPoint());
			pDim.setDimLinePoint(dimLinPos);
			pDim.useDefaultTextPosition();

			// Create associative ref
			pDim.createExtensionDictionary();
			// The extension dictionary has to be created before it can be opened. The association
			// object is then stored in it under ACAD_DIMASSOC, and setAt returns the id that both
			// reactors register.
			OdDbDictionary pExtDict = OdDbDictionary.cast( 
				pDim.extensionDictionary().safeOpenObject(OpenMode.kForWrite));
			OdDbDimAssoc dimAssoc = OdDbDimAssoc.createObject();
			OdDbObjectId dimAssocId = pExtDict.setAt("ACAD_DIMASSOC", dimAssoc);
			// Points the association back at the dimension it serves; kUnknown is passed as the
			// rotated-dimension type.
			dimAssoc.setDimObjId(dimId);
			dimAssoc.setRotatedDimType(OdDbDimAssoc.RotatedDimType.kUnknown);

			// Create associative start point ref to line
			OdDbOsnapPointRef startRef = OdDbOsnapPointRef.createObject();
			// Start reference: start snap mode, near-point parameter 0.0, on the entity lineId,
			// with vertex subentity type. The end reference mirrors it with end snap mode and
			// parameter 1.0.
			startRef.setPoint(pLine.startPoint());
			startRef.setOsnapType(OsnapMode.kOsModeStart);
			startRef.setNearPointParam(0.0);
			startRef.mainEntity().getObjectIds().add(lineId);
			startRef.mainEntity().subentId().setType(SubentType.kVertexSubentType);

			// Each reference goes into the slot of its extension line, so xline 1 follows the
			// line's start and xline 2 its end.
			dimAssoc.setPointRef(OdDbDimAssoc.PointType.kXline1Point.swigValue(), startRef);

			// Create associative end point ref to line
			OdDbOsnapPointRef endRef = OdDbOsnapPointRef.createObject();
			endRef.setPoint(pLine.endPoint());
			endRef.setOsnapType(OsnapMode.kOsModeEnd);
			endRef.setNearPointParam(1.0);
			endRef.mainEntity().getObjectIds().add(lineId);
			endRef.mainEntity().subentId().setType(SubentType.kVertexSubentType);

			dimAssoc.setPointRef(OdDbDimAssoc.PointType.kXline2Point.swigValue(), endRef);

			// Register the ACAD_DIMASSOC object as a persistent reactor of the dimension and the line
			pDim.addPersistentReactor(dimAssocId);
			pLine.addPersistentReactor(dimAssocId);
		}


		/**
		 * Draws a quarter arc from 0 to 90 degrees and a three-point angular dimension across it.
		 * The arc center is 1/8 of the width and height in from the box's bottom-left, and the
		 * radius is 3/8 of the width, 0.84375 for box (3, 1) of width 2.25. The dimension arc is
		 * placed 0.45 outside the arc along the 0-degree direction, and the extension-line points
		 * are the arc's two endpoints.
		 */
		void add3PointAngularDimension(OdDbObjectId spaceId, int i, int j, OdDbObjectId layerId, OdDbObjectId textStyleId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
			OdDbDatabase pDb = spaceId.database();

			OdGePoint3d boxCenter      = m_EntityBoxes.getBox(i, j);
			double      heightEntBox = m_EntityBoxes.getHeight();
			double      widthEntBox  = m_EntityBoxes.getWidth(i, j);

			// Add Header text
			//
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "3 Point Angular", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
			addTextEnt(pSpace, (boxCenter.add(m_textOffset)).add(m_textLine), (boxCenter.add(m_textOffset)).add(m_textLine),
				"Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

			// Add a 3 Point angular dimension
			boxCenter.setY(boxCenter.getY() - heightEntBox);
			OdDbArc  pArc = OdDbArc.createObject();
			pArc.setDatabaseDefaults(pDb);
			pSpace.appendOdDbEntity( pArc);
			OdGeVector3d vectShift = new OdGeVector3d (1.0 / 8.0 * widthEntBox, 1.0 / 8.0 * heightEntBox, 0);
			boxCenter = boxCenter.add(vectShift);

			pArc.setCenter(boxCenter);
			pArc.setStartAngle(OdaToRadian(0.0));
			pArc.setEndAngle(OdaToRadian(90.0));
			pArc.setRadius(widthEntBox * 3.0 / 8.0);

			OdDb3PointAngularDimension pDim = OdDb3PointAngularDimension.createObject();
			pDim.setDatabaseDefaults(pDb);
			pSpace.appendOdDbEntity(pDim);

			pDim.setDatabaseDefaults(pDb);
			pDim.setCenterPoint(pArc.center());
			pDim.setArcPoint(pArc.center().add(new OdGeVector3d (pArc.radius() + 0.45, 0, 0)));

			// getStartPoint and getEndPoint fill a caller-supplied point, so a new point is
			// created for each.
			OdGePoint3d startPoint = new OdGePoint3d();
			pArc.getStartPoint(startPoint);
			pDim.setXLine1Point(startPoint);
			OdGePoint3d endPoint = new OdGePoint3d();
			pArc.getEndPoint(endPoint);
			pDim.setXLine2Point(endPoint);
		}

		/**
		 * Writes two texts whose strings come from fields. The first text's field has one child
		 * that reads the drawing's Comments variable. The second formats date and time from two
		 * children. textStyleId styles the field texts and headerStyleId the FIELDS title;
		 * fillDatabase passes the SHX style and the TTF style.
		 */
		void addTextWithField(OdDbObjectId spaceId, int i, int j, OdDbObjectId layerId, OdDbObjectId textStyleId, OdDbObjectId headerStyleId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
			OdGePoint3d boxCenter = m_EntityBoxes.getBox(i, j);
			double heightEntBox = m_EntityBoxes.getHeight();
			double widthEntBox  = m_EntityBoxes.getWidth(i, j);

			// Both texts start width/15 right of the box's left edge, one third and two thirds of
			// the height down. For box (5, 0), width 8.0, that is 0.533 right and 1.083 and 2.167
			// down.
			double x = widthEntBox;
			OdGePoint3d startPoint = new OdGePoint3d(boxCenter);
			double shift = x / 15.0;
			startPoint.setX(startPoint.getX() + shift);
			startPoint.setY(startPoint.getY() - heightEntBox / 3.0);

			OdGePoint3d startPoint2 = new OdGePoint3d(boxCenter);
			shift = x / 15.0;
			startPoint2.setX(startPoint2.getX() + shift);
			startPoint2.setY(startPoint2.getY() - 2 * heightEntBox / 3.0);

			// Text height is 1/12 of the box height, 3.25 / 12 ≈ 0.271.
			double textHeight = m_EntityBoxes.getHeight() / 12.0;
			OdDbText  pText = OdDbText.createObject();
			// Both texts are appended to the space before they are positioned and before their
			// fields are attached.
			pSpace.appendOdDbEntity(pText);

			OdDbText  pText2 = OdDbText.createObject();
			pSpace.appendOdDbEntity(pText2);

			pText.setPosition(startPoint);
			pText.setHeight(textHeight);

			pText2.setPosition(startPoint2);
			pText2.setHeight(textHeight);

			if (!textStyleId.isNull())
			{
				pText.setTextStyle(textStyleId);
				pText2.setTextStyle(textStyleId);
			}

			OdDbField textField = OdDbField.createObject();
			OdDbField commentsField = OdDbField.createObject();
			OdDbField dateTimeField = OdDbField.createObject();
			OdDbField dateField = OdDbField.createObject();
			OdDbField timeField = OdDbField.createObject();

			// Fields are attached before their codes are set. textField becomes the TEXT field of
			// pText with commentsField as its child, and dateTimeField becomes the TEXT field of
			// pText2.
			pText.setField("TEXT", textField);
			textField.setField("", commentsField);
			pText2.setField("TEXT", dateTimeField);

			// 63: combined field evaluation option flags
			commentsField.setEvaluationOption(63);
			commentsField.setFieldCode("\\AcVar Comments");

			textField.setEvaluationOption(63);
			// The parent code is plain text whose %<\_FldIdx 0>% placeholder refers to child field
			// 0, commentsField.
			textField.setFieldCode("%<\\_FldIdx 0>%", OdDbField.FieldCodeFlag.kTextField);
			
			// Only child fields are evaluated here: commentsField now, dateField and timeField
			// below. The parent fields are not evaluated in this method.
			commentsField.evaluate(OdDbField.EvalContext.kDemand.swigValue());

			// The array order sets the child indices: dateField is 0 and timeField is 1, matching
			// the two placeholders in the date-time code.
			OdDbFieldArray		fieldArgs = new OdDbFieldArray();
			
			fieldArgs.add(dateField);
			fieldArgs.add(timeField);

			dateTimeField.setEvaluationOption(63);
			dateTimeField.setFieldCode("Date %<\\_FldIdx 0>% Time %<\\_FldIdx 1>%", 
				OdDbField.FieldCodeFlag.kTextField, fieldArgs);

			dateField.setEvaluationOption(63);
			// Both children read the Date variable, each with its own \f format string, one for
			// the calendar date and one for the clock time.
			dateField.setFieldCode("\\AcVar Date \\f M/dd/yyyy");

			timeField.setEvaluationOption(63);
			timeField.setFieldCode("\\AcVar Date \\f h:mm tt");
			
			dateField.evaluate(OdDbField.EvalContext.kDemand.swigValue());
			timeField.evaluate(OdDbField.EvalContext.kDemand.swigValue());

			// Add header text for text entity tests
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "FIELDS", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, headerStyleId);
		}

		/**
		 * Creates a sphere of radius 3/8 of the box width at the origin, then moves it to the box
		 * center with one translation. For box (5, 4), width 2.25, the radius is 0.84375.
		 */
		void addSphere(OdDbObjectId spaceId, int i, int j, OdDbObjectId layerId, OdDbObjectId textStyleId)
		{
			OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
			OdGePoint3d boxCenter = m_EntityBoxes.getBox(i, j);
			double widthEntBox = m_EntityBoxes.getWidth(i, j);

			// Add header text for Solid entity test
			addTextEnt(pSpace, boxCenter.add(m_textOffset), boxCenter.add(m_textOffset), "Sphere", m_textSize,
				TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

			// Create a Solid3d
			OdDb3dSolid pSolid = OdDb3dSolid.createObject();
			pSolid.setDatabaseDefaults(pSpace.database());
			pSpace.appendOdDbEntity( pSolid);

			// Transformation matrix
			OdGeMatrix3d matTransSphere = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(i, j).asVector());

			// Generate the sphere in the xy-plane
			pSolid.createSphere(widthEntBox * 3.0 / 8.0);

			// Move the sphere to the center of the particular box
			pSolid.transformBy(matTransSphere);
		}
        
        /**
         * Overload without a group. It forwards to the group-aware version with null.
         */
        OdDbObjectId addTextEnt(OdDbBlockTableRecord pSpace, OdGePoint3d position,
                                OdGePoint3d alignPoint, String text, double height, TextHorzMode horzMode,
                                TextVertMode vertMode,
                                OdDbObjectId layerId, OdDbObjectId styleId) {
            return addTextEnt(pSpace, position, alignPoint, text, height, horzMode,
                              vertMode, layerId, styleId, null);
        }    
    
        /**
         * Creates a single-line text in pSpace and returns its id. The text is made annotative
         * right after it enters the database. Style and layer are applied only for non-null ids,
         * so callers pass OdDbObjectId.getKNull() to keep the defaults from setDatabaseDefaults.
         * For justified text the alignment point is the anchor, which is why single-point callers
         * pass the same point twice.
         */
        OdDbObjectId addTextEnt(OdDbBlockTableRecord pSpace, OdGePoint3d position,
                          OdGePoint3d alignPoint, String text, double height, TextHorzMode horzMode,
                          TextVertMode vertMode,
                          OdDbObjectId layerId, OdDbObjectId styleId,
                          OdDbGroup group) {
            OdDbObjectId id;
            final OdDbText text_ent = OdDbText.createObject();
            text_ent.setDatabaseDefaults(pSpace.database());
            id = pSpace.appendOdDbEntity(text_ent);
            OdDbAnnotativeObjectPE.cast(text_ent).setAnnotative(text_ent, true);
            // Membership is stored by id, so it can only be recorded after the append above.
            if(group != null)
                group.append(id);
            text_ent.setPosition(position);
            text_ent.setAlignmentPoint(alignPoint);
            text_ent.setHeight(height);
            text_ent.setWidthFactor(1.0);
            text_ent.setTextString(text);
            text_ent.setHorizontalMode(horzMode);
            text_ent.setVerticalMode(vertMode);
            if(!styleId.isNull())
                text_ent.setTextStyle(styleId);
            if(!layerId.isNull())
                text_ent.setLayer(layerId, false);
            return id;
        }
    
        /**
         * Defines block blkName with a circle, a half arc, a tilted ellipse and one attribute
         * definition around the block origin, and returns the record's id. Sizes follow the width
         * of box (indexStep, bracketIndex). fillDatabase passes (1, 2), width 5.125, so the circle
         * sits at x = -1.6016 with radius 0.6406. The record joins the block table before any
         * entity is appended to it.
         */
        OdDbObjectId addBlockDef(OdDbDatabase pDb, String blkName, int indexStep, int bracketIndex)
        {
            final OdDbBlockTable table = OdDbBlockTable.cast(pDb.getBlockTableId().safeOpenObject(OpenMode.kForWrite));
            final OdDbBlockTableRecord blockTableRecord = OdDbBlockTableRecord.createObject();
            blockTableRecord.setName(blkName);
            OdDbObjectId blockTableRecordId = table.add(blockTableRecord);
            double width  = m_EntityBoxes.getWidth(indexStep, bracketIndex);
            //    add a circle
            final OdDbCircle circle = OdDbCircle.createObject();
            circle.setDatabaseDefaults(pDb);
            blockTableRecord.appendOdDbEntity(circle);
            OdGePoint3d circleCenter = new OdGePoint3d(0.0, 0.0, 0.0); 
            circleCenter.setX(circleCenter.getX() - width * 2.5 / 8);
            circle.setCenter(circleCenter);
            circle.setRadius(width * 1.0 / 8.0);
            //    add an arc
            final OdDbArc arc = OdDbArc.createObject();
            arc.setDatabaseDefaults(pDb);
            blockTableRecord.appendOdDbEntity(arc);
            arc.setRadius(width * 1.0 / 8.0);
            OdGePoint3d arcCenter = new OdGePoint3d(0.0, 0.0, 0.0);
            // The arc center is half the radius below the origin and the arc spans 0 to 180
            // degrees, so its top reaches +r/2 on the y axis.
            arcCenter.setY(arcCenter.getY() - arc.radius() / 2);
            arc.setCenter(arcCenter);
            arc.setStartAngle(OdaToRadian(0.0));
            arc.setEndAngle(OdaToRadian(180.0));
            // add an elipse
            final OdDbEllipse ellipse = OdDbEllipse.createObject();
            ellipse.setDatabaseDefaults(pDb);
            blockTableRecord.appendOdDbEntity(ellipse);
            OdGePoint3d ellipseCentre = new OdGePoint3d(0.0, 0.0, 0.0);
            ellipseCentre.setX(ellipseCentre.getX() + width * 2.5 / 8.0);
            // The major axis is w/8 turned 30 degrees about Z. With radius ratio 0.25 the minor
            // axis is a quarter of the major.
            OdGeVector3d majorAxis = new OdGeVector3d(width * 1.0 / 8.0, 0.0, 0.0);
            majorAxis.rotateBy(OdaToRadian(30), OdGeVector3d.getKZAxis()); //rotate ellipse
            ellipse.set(ellipseCentre, OdGeVector3d.getKZAxis(), majorAxis, 0.25);
            //    add an attribute definition
            final OdDbAttributeDefinition attDef = OdDbAttributeDefinition.createObject();
            attDef.setDatabaseDefaults(pDb);
            blockTableRecord.appendOdDbEntity(attDef);
            attDef.setPrompt("Enter ODT_ATT: ");
            attDef.setTag("Oda_ATT");
            attDef.setHorizontalMode(TextHorzMode.kTextCenter);
            attDef.setHeight(0.1);
            attDef.setTextString("Default");
            return blockTableRecordId;
        }
    
        /**
         * Adds a dimension style named styleName and returns its id. Its text style is a hard
         * pointer to the database's standard text style.
         */
        OdDbObjectId addDimStyle(OdDbDatabase pDb, String styleName)
        {
            final OdDbDimStyleTableRecord dimStyle = OdDbDimStyleTableRecord.createObject();
            dimStyle.setName(styleName);
            final OdDbDimStyleTable dimStyleTable = OdDbDimStyleTable.cast(pDb.getDimStyleTableId().safeOpenObject(OpenMode.kForWrite));
            OdDbObjectId dimStyleId = dimStyleTable.add(dimStyle);
            // set an custom dimension's appearance. They are just examples, set the parameters that are necessary for you.
            dimStyle.setDimtxsty(new OdDbHardPointerId(pDb.getTextStyleStandardId()));
            // Dimsah is set to true so the two separate arrowhead block names, _OBLIQUE and _DOT,
            // apply to the two dimension ends.
            dimStyle.setDimsah(true);
            dimStyle.setDimblk1("_OBLIQUE");
            dimStyle.setDimblk2("_DOT");
            return dimStyleId;
        }
    
        /**
         * Creates a multiline style, stores it in the multiline-style dictionary under mlstName
         * and returns the dictionary entry id. Both elements use the Hidden linetype, so
         * addLinetypes must have run first, as it does in fillDatabase. addMLine later finds the
         * style by the name OdaStandard.
         */
        OdDbObjectId addMLineStyle(OdDbDatabase database, String mlstName, String descr) {
            final OdDbDictionary pMLineStyleDictionary = OdDbDictionary.cast(database.getMLStyleDictionaryId().safeOpenObject(OpenMode.kForWrite));
            // create mline style
            final OdDbMlineStyle pMLineStyle = OdDbMlineStyle.createObject();
            pMLineStyle.setName(mlstName);
            pMLineStyle.setDescription(descr);
            // End-cap angles of 105 and 75 degrees, with miters and square caps shown at both
            // ends.
            pMLineStyle.setStartAngle(OdaToRadian(105.0));
            pMLineStyle.setEndAngle (OdaToRadian(75.0));
            pMLineStyle.setShowMiters(true);
            pMLineStyle.setStartSquareCap(true);
            pMLineStyle.setEndSquareCap(true);
    
            // add new elements to it's prototype
            OdDbLinetypeTable pLineTT = OdDbLinetypeTable.cast(database.getLinetypeTableId().safeOpenObject());
            // The linetype is found by name in the table opened just above.
            OdDbObjectId objIdHidden = pLineTT.getAt("Hidden");
            OdCmColor ColorDef = new OdCmColor();
            ColorDef.setRGB((short)-1, (short)0, (short)0);
            // Element offsets are 0.1 and 0 from the multiline's reference line. The same
            // OdCmColor object gets a new RGB value between the two addElement calls.
            pMLineStyle.addElement(0.1, ColorDef, objIdHidden);
            ColorDef.setRGB((short)0, (short)-1, (short)0);
            pMLineStyle.addElement(0, ColorDef, objIdHidden);
            return pMLineStyleDictionary.setAt(mlstName, pMLineStyle);
            
        }
    
        /**
         * Creates a material in the material dictionary under name and returns its id. One
         * override color at factor 0.75 feeds the ambient and diffuse channels. A single map with
         * blend factor 0 and file source is passed to bump, diffuse, opacity, reflection,
         * refraction and specular.
         */
        OdDbObjectId addMaterial(OdDbDatabase pDb, String name, String descr)
        {
            OdDbDictionary pMaterialDictionary = OdDbDictionary.cast(pDb.getMaterialDictionaryId().safeOpenObject(OpenMode.kForWrite));
            final OdDbMaterial pMaterial = OdDbMaterial.createObject();
            pMaterial.setName(name);
            pMaterial.setDescription(descr);

            // create color for brightness
            OdGiMaterialColor color = new OdGiMaterialColor();
            color.setMethod(OdGiMaterialColor.Method.kOverride);
            color.setFactor(0.75);
            color.setColor(new OdCmEntityColor((short)-64, (short)32, (short)-1));
            OdGiMaterialMap mamap = new OdGiMaterialMap();
            mamap.setBlendFactor(0.);
            mamap.setSource(OdGiMaterialMap.Source.kFile);

            // Ambient and diffuse get the color while its factor is still 0.75.
            pMaterial.setAmbient(color);
            pMaterial.setBump(mamap);
            pMaterial.setDiffuse(color, mamap);
            pMaterial.setOpacity(1.0, mamap);
            pMaterial.setReflection(mamap);
            pMaterial.setRefraction(1.0, mamap);
            pMaterial.setTranslucence(0.);
            pMaterial.setSelfIllumination(0.);
            pMaterial.setReflectivity(0.);
            pMaterial.setMode(OdGiMaterialTraits.Mode.kRealistic);
            pMaterial.setChannelFlags(0);
            pMaterial.setIlluminationModel(OdGiMaterialTraits.IlluminationModel.kBlinnShader);

            // The color object is changed only after setAmbient and setDiffuse were called, and
            // this changed color goes to setSpecular.
            color.setFactor(1.0);
            color.setColor(new OdCmEntityColor((short)-1, (short)-1, (short)-1));
            pMaterial.setSpecular(color, mamap, 0.67);
            return pMaterialDictionary.setAt(name, pMaterial);
        }

        /**
         * Adds a paper-space viewport and a marker circle. TILEMODE is switched off while paper
         * space is edited and switched back on at the end, so model space is active again on
         * return. The viewport is 10 by 7.5 paper units centered at (5.25, 4), looks down +Z at
         * the origin with view height 8, and freezes layerId. The marker circle in paper space is
         * also put on layerId.
         */
        void addPsViewport(OdDbDatabase pDb, OdDbObjectId layerId) {
            pDb.setTILEMODE(false);
            final OdDbBlockTableRecord pView = OdDbBlockTableRecord.cast(pDb.getPaperSpaceId().safeOpenObject(OpenMode.kForWrite));
            final OdDbViewport pVp = OdDbViewport.createObject();
            pVp.setDatabaseDefaults(pDb);
            pView.appendOdDbEntity(pVp);
            pVp.setCenterPoint(new OdGePoint3d(5.25, 4.0, 0.0));
            pVp.setWidth(10.0);
            pVp.setHeight(7.5);
            pVp.setViewTarget(new OdGePoint3d(0.0, 0.0, 0.0));
            pVp.setViewDirection(new OdGeVector3d(0.0, 0.0, 1.0));
            pVp.setViewHeight(8.0);
            pVp.setLensLength(50.0);
            pVp.setViewCenter(new OdGePoint2d(5.25, 4.0));
            pVp.setSnapIncrement(new OdGeVector2d(0.25, 0.25));
            pVp.setGridIncrement(new OdGeVector2d(0.25, 0.25));
            // The same circle-sides value, 20000, is set on the active model viewport in
            // createEntityBoxes.
            pVp.setCircleSides(20000);
            OdDbObjectIdArray aFrozLays = new OdDbObjectIdArray();
            aFrozLays.add(layerId);
            pVp.freezeLayersInViewport(aFrozLays);
            final OdDbCircle pMarCircle = OdDbCircle.createObject();
            pMarCircle.setDatabaseDefaults(pDb);
            pView.appendOdDbEntity(pMarCircle);
            pMarCircle.setRadius(1.0);
            pMarCircle.setCenter(new OdGePoint3d(1.0, 1.0, 0.0));
            pMarCircle.setLayer(layerId, false);
            pDb.setTILEMODE(true);
        }

        /**
         * Draws the blue outline of every box on layerId, then frames the active model viewport
         * around the whole grid. Rows run up to VER_BOXES. Within a row, columns stop at the first
         * zero-size entry because isBox is part of the loop test. Each outline is a closed 2D
         * polyline traced top-left, top-right, bottom-right, bottom-left.
         */
        void createEntityBoxes(OdDbObjectId idSpace, OdDbObjectId layerId)
        {
            double dWidth, dHeight;
            dHeight = m_EntityBoxes.getHeight();
            OdGePoint3d pt;
            OdDbDatabase pDb = idSpace.database();
            final OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            for(int i = 0; i < EntityBoxes.VER_BOXES; i++)
            {
                for(int j = 0; j < EntityBoxes.HOR_BOXES && m_EntityBoxes.isBox(i, j); j++)
                {
                    dWidth = m_EntityBoxes.getWidth(i, j);
                    // create a box
                    pt = m_EntityBoxes.getBox(i, j);
                    final OdDb2dPolyline pWir = OdDb2dPolyline.createObject();
                    pWir.setDatabaseDefaults(pDb);
                    pSpace.appendOdDbEntity(pWir);
                    OdDb2dVertex pVert = OdDb2dVertex.createObject();
                    pVert.setDatabaseDefaults(pDb);
                    pWir.appendVertex(pVert);
                    // pp is the same object as pt, not a copy, so each move below continues from
                    // the previous corner.
                    OdGePoint3d pp = pt;
                    pVert.setPosition(pp);
                    pVert = OdDb2dVertex.createObject();
                    pWir.appendVertex(pVert);
                    pp.setX(pp.getX() + dWidth);
                    pVert.setPosition(pp);
                    pVert = OdDb2dVertex.createObject();
                    pWir.appendVertex(pVert);
                    pp.setY(pp.getY() - dHeight);
                    pVert.setPosition(pp);
                    pVert = OdDb2dVertex.createObject();
                    pWir.appendVertex(pVert);
                    pp.setX(pp.getX() - dWidth);
                    pVert.setPosition(pp);
                    // makeClosed adds the edge from the last corner back to the first, so four
                    // vertices are enough.
                    pWir.makeClosed();
                    pWir.setColorIndex(OdCmEntityColor.ACIcolorMethod.kACIBlue.swigValue(), true);
                    pWir.setLayer(layerId, true);
                }
            }

            // Opens the viewport table and then its active viewport record, both for writing, to
            // fit the initial view to the grid.
            final OdDbViewportTableRecord pViewportTableRecord = OdDbViewportTableRecord.cast(OdDbViewportTable.cast(pDb.getViewportTableId().safeOpenObject(OpenMode.kForWrite)).getActiveViewportId().safeOpenObject(OpenMode.kForWrite));
            // For this grid the center is (15.5, 14.3125): getBox(0, 0) is (0, 28.625) and half of
            // the array size (31, -28.625) is added.
            pViewportTableRecord.setCenterPoint(m_EntityBoxes.getArrayCenter().convert2d());
            final OdGeVector3d vecSize = m_EntityBoxes.getArraySize();
            // Adds a 5% margin to each side length: height 1.05 * 28.625 ≈ 30.06 and width 1.05 *
            // 31 = 32.55. abs is needed because the array size has a negative Y.
            pViewportTableRecord.setHeight(1.05 * Math.abs(vecSize.getY()));
            pViewportTableRecord.setWidth(1.05 * Math.abs(vecSize.getX()));
            pViewportTableRecord.setCircleSides(20000);
        }

        /**
         * Draws a four-vertex 2D polyline stepping diagonally up and right by a quarter of the box
         * width and height, starting 1/8 in from the box's bottom-left corner. Each vertex takes
         * its start width from row 0 of startW and its end width from row 1. For box (0, 1), width
         * 2.25, the steps are 0.5625 across and 0.8125 up.
         */
        void add2dPolyline(OdDbObjectId idSpace, int indexStep, int bracketIndex,
                                  OdDbObjectId layerId, OdDbObjectId styleId) {
            final OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            // Add text
            OdGePoint3d boxPt = m_EntityBoxes.getBox(indexStep, bracketIndex);
            double dWidth = m_EntityBoxes.getWidth(indexStep, bracketIndex);
            double dHeight = m_EntityBoxes.getHeight();
            addTextEnt(pSpace, boxPt.add(m_textOffset), boxPt.add(m_textOffset), "2D POLYLINE", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    layerId, styleId);
            // Add 2dPolyline
            final OdDb2dPolyline polyline = OdDb2dPolyline.createObject();
            polyline.setDatabaseDefaults(pSpace.database());
            pSpace.appendOdDbEntity(polyline);
            // pt is the point returned by getBox, moved in place. The vertex loop keeps advancing
            // it.
            OdGePoint3d pt = boxPt;
            pt.setY(pt.getY() - dHeight);
            pt.setX(pt.getX() + dWidth/8);
            pt.setY(pt.getY() + dHeight/8);
            // Column i holds vertex i's start width (row 0) and end width (row 1): vertex 0 widens
            // from 0 to w/4, vertex 1 keeps w/12, vertex 2 narrows from w/4 to 0 and vertex 3 has
            // no width.
            double startW[][] =
            {
                    {
                            0.0,
                            dWidth/12,
                            dWidth/4,
                            0.0
                    },
                    {
                            dWidth/4,
                            dWidth/12,
                            0.0,
                            0.0
                    }
            };
            for (int i = 0; i < 4; i++)
            {
                final OdDb2dVertex pVert = OdDb2dVertex.createObject();
                pVert.setDatabaseDefaults(pSpace.database());
                polyline.appendVertex(pVert);
                // The position is taken from pt before pt moves on, so vertex i sits i steps from
                // the start.
                pVert.setPosition(pt);
                pt.setX(pt.getX() + dWidth/4);
                pt.setY(pt.getY() + dHeight/4);
                pVert.setStartWidth(startW[0][i]);
                pVert.setEndWidth(startW[1][i]);
            }
        }

        /**
         * Draws a 3D polyline spiral of 64 vertices around the box center, 16 per turn for four
         * turns. The radius shrinks linearly from 3/8 of the width toward zero while the height
         * rises. For box (1, 0), width 2.25, the start radius is 0.84375, and each step turns 22.5
         * degrees, shrinks the radius by about 0.0132 and rises about 0.0264.
         */
        void add3dPolyline(OdDbObjectId idSpace, int indexStep, int bracketIndex,
                                  OdDbObjectId layerId, OdDbObjectId styleId) {
            final OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            // Add text
            OdGePoint3d boxPt = m_EntityBoxes.getBox(indexStep, bracketIndex);
            double dWidth = m_EntityBoxes.getWidth(indexStep, bracketIndex);
            addTextEnt(pSpace, boxPt.add(m_textOffset), boxPt.add(m_textOffset), "3D POLYLINE", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    layerId, styleId);
            // Add 3dPolyline
            final OdDb3dPolyline polyline = OdDb3dPolyline.createObject();
            polyline.setDatabaseDefaults(pSpace.database());
            pSpace.appendOdDbEntity(polyline);
            OdGePoint3d boxCenter = m_EntityBoxes.getBoxCenter(indexStep, bracketIndex);
            // Despite the name, this value is the length of the first vertex's offset from the
            // center, that is, the starting radius.
            double diameter = dWidth*3.0/8.0;
            double diameter_k = 0.0;
            double height = 0.0;
            double rotation = 0.0;
            int spirals = 4;
            int divisions = 4*spirals;
            int points = divisions*spirals;
            double diameter_k_iter = diameter/points;
            double rotation_iter = Math.PI*2.0/divisions;
            double height_iter = 2.0*diameter/points;
            OdGeVector3d vec = new OdGeVector3d(diameter, 0.0, 0.0);
            // Vertex i is placed at center + vec, then vec is rebuilt for i + 1 with radius
            // diameter * (1 - (i+1)/64), height (i+1) * 2 * diameter / 64 and angle (i+1) * 22.5
            // degrees. The last vertex, i = 63, has radius diameter/64 and height 63/32 of
            // diameter.
            for (int i = 0; i < points; i++)
            {
                final OdDb3dPolylineVertex pVert = OdDb3dPolylineVertex.createObject();
                pVert.setDatabaseDefaults(pSpace.database());
                polyline.appendVertex(pVert);
                pVert.setPosition(boxCenter.add(vec));
                diameter_k += diameter_k_iter;
                height += height_iter;
                rotation += rotation_iter;
                vec = new OdGeVector3d(diameter - diameter_k, 0.0, height);
                vec.rotateBy(rotation, OdGeVector3d.getKZAxis());
            }
        }

        /**
         * Appends a vertex and then sets its position. Vertices are numbered in the order they are
         * appended.
         */
        void appendPfMeshVertex(OdDbPolyFaceMesh pPolyMesh, double x, double y, double z) {
            final OdDbPolyFaceMeshVertex pMeshVertex = OdDbPolyFaceMeshVertex.createObject();
            pPolyMesh.appendVertex(pMeshVertex);
            pMeshVertex.setPosition(new OdGePoint3d(x, y, z));
        }

        /**
         * Appends a face record and sets its four vertex indices. addPolyFaceMesh passes indices 1
         * to 6 for its six vertices, so indices count from 1. It passes 0 as the fourth index for
         * faces that have only three real corners.
         */
        void appendFaceRecord(OdDbPolyFaceMesh pPolyMesh, short v1, short v2, short v3, short v4) {
            final OdDbFaceRecord pFaceRecord = OdDbFaceRecord.createObject();
            pPolyMesh.appendFaceRecord(pFaceRecord);
            pFaceRecord.setVertexAt(0, v1);
            pFaceRecord.setVertexAt(1, v2);
            pFaceRecord.setVertexAt(2, v3);
            pFaceRecord.setVertexAt(3, v4);
        }

        /**
         * Degrees to radians: 75 degrees gives OdaPI * 75 / 180 ≈ 1.309.
         */
        public static double OdaToRadian(double degree) {
            return OdaPI * degree/180.0;
        }

        /**
         * Builds a polyface mesh shaped like a gabled roof over the box center: six vertices, two
         * four-sided slopes meeting at a ridge raised by 3/8 of the box height, and two triangular
         * ends. Offsets are 3/8 of the width in X and 3/8 of the height in Y and Z. For box (0,
         * 2), width 2.25, those are 0.84375 and 1.21875.
         */
        void addPolyFaceMesh(OdDbObjectId idSpace, int indexStep, int bracketIndex,
                                    OdDbObjectId layerId, OdDbObjectId styleId) {
            final OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            // Add text
            OdGePoint3d boxPt = m_EntityBoxes.getBox(indexStep, bracketIndex);
            double dWidth = m_EntityBoxes.getWidth(indexStep, bracketIndex);
            double dHeight = m_EntityBoxes.getHeight();
            addTextEnt(pSpace, boxPt.add(m_textOffset), boxPt.add(m_textOffset), "PolyFaceMesh", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    layerId, styleId);
            // Add OdDbPolyFaceMesh
            final OdDbPolyFaceMesh polyFaceMesh = OdDbPolyFaceMesh.createObject();
            polyFaceMesh.setDatabaseDefaults(pSpace.database());
            pSpace.appendOdDbEntity(polyFaceMesh);
            double offset_x = dWidth*3.0/8.0;
            double offset_y = dHeight*3.0/8.0;
            double offset_z = offset_y;
            OdGePoint3d boxCenter = m_EntityBoxes.getBoxCenter(indexStep, bracketIndex);
            // Vertices 1 to 3 lie on the +Y side (right, ridge, left) and vertices 4 to 6 on the
            // -Y side (left, ridge, right). The ridge vertices 2 and 5 are the only ones raised in
            // Z.
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() + offset_x, boxCenter.getY() + offset_y, 0.0);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() + 0.0, boxCenter.getY() + offset_y, boxCenter.getZ() + offset_z);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() - offset_x, boxCenter.getY() + offset_y, 0.0);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() - offset_x, boxCenter.getY() - offset_y, 0.0);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() + 0.0, boxCenter.getY() - offset_y, boxCenter.getZ() + offset_z);
            appendPfMeshVertex(polyFaceMesh, boxCenter.getX() + offset_x, boxCenter.getY() - offset_y, 0);

            // Faces 1-2-5-6 and 2-3-4-5 are the two slopes. Faces 6-5-4 and 3-2-1 close the -Y and
            // +Y ends as triangles.
            appendFaceRecord(polyFaceMesh, (short)1, (short)2, (short)5, (short)6);
            appendFaceRecord(polyFaceMesh, (short)2, (short)3, (short)4, (short)5);
            appendFaceRecord(polyFaceMesh, (short)6, (short)5, (short)4, (short)0);
            appendFaceRecord(polyFaceMesh, (short)3, (short)2, (short)1, (short)0);
        }
        
    

        /**
         * Double-precision pi. As a compile-time constant it is usable in OdaToRadian even though
         * it is declared after that method.
         */
        private static final double OdaPI = 3.14159265358979323846;

        /**
         * Builds a 16 by 4 polygon mesh by sweeping a four-point profile around the Y axis through
         * the box center. The profile is (0,-dy), (dx,-dy), (dx,dy), (0,dy), where dx is 3/8 of
         * the width and dy 3/8 of the height, so the result is a capped cylinder. For box (0, 3),
         * dx is 0.84375 and dy is 1.21875.
         */
        void addPolygonMesh(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord space = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );

            addTextEnt( space, box.add(m_textOffset), box.add(m_textOffset), "PolygonMesh",
                m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            OdDbPolygonMesh object = OdDbPolygonMesh.createObject();
            object.setDatabaseDefaults(space.database());
            space.appendOdDbEntity(object);
            // mSize rows of nSize vertices each, so appendPgMeshVertex runs mSize * nSize = 64
            // times.
            int mSize = 16;
            int nSize = 4;
            object.setMSize((short)mSize);
            object.setNSize((short)nSize);

            double dx = width*3.0/8.0;
            double dy = height*3.0/8.0;
            OdGeVector3dArray vertices = new OdGeVector3dArray();

            vertices.add( new OdGeVector3d ( 0.0, -dy, 0.0 ) );
            vertices.add( new OdGeVector3d ( dx, -dy, 0.0 ) );
            vertices.add( new OdGeVector3d ( dx, dy, 0.0 ) );
            vertices.add( new OdGeVector3d ( 0, dy, 0.0 ) );

          OdGePoint3d boxCenter = m_EntityBoxes.getBoxCenter(nRow, nCol);

          // Sweep the profile around the Y axis to build the mesh rows
          for (int i=0; i < mSize; ++i )
          {
            // Each profile vector is used for a vertex first and only then turned by 360/16 = 22.5
            // degrees about Y, so row i is the profile after i turns and a 17th row would repeat
            // row 0.
            for (int j=0; j < nSize; ++j )
            {
                appendPgMeshVertex(object, boxCenter.add (vertices.get (j)));
              vertices.get (j).rotateBy( OdaToRadian( 360.0 / mSize ), OdGeVector3d.getKYAxis()  );
            }
          }
         

            {
            // Joins the last row back to the first in the M direction. The N direction stays open,
            // so the profile's two ends are not joined.
            object.makeMClosed(); 
           }
        
    }


    
        /**
         * Places four samples side by side in a double box: a circle with a hyperlink on the left,
         * an arc in the middle, a tilted ellipse on the right and a point below the center, each
         * labelled near the box top. It then sets the database's point display mode and size. For
         * box (0, 4), width 5.125, the circle and ellipse centers are 1.6016 left and right of the
         * box center and the radii are 0.6406.
         */
        void addCurves(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId layerId, OdDbObjectId textStyleId)
    {
            OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = idSpace.database();
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );
            //Circle
            {
                    OdDbCircle circle = OdDbCircle.createObject();
                    circle.setDatabaseDefaults(pSpace.database());
                	pSpace.appendOdDbEntity(circle);
                    OdGePoint3d center = m_EntityBoxes.getBoxCenter(nRow, nCol);
                    center.setX(center.getX() - width*2.5 / 8.);
                    circle.setCenter(center);
                    circle.setRadius(width*1.0 / 8.);

                    // add hyperlink

                    OdDbEntityHyperlinkPE p = OdDbEntityHyperlinkPE.cast(circle);

                    // The collection is read from the entity through the protocol extension, a
                    // link is appended, and the collection is written back. hasHyperlink then
                    // checks the stored result.
                    OdDbHyperlinkCollection hls = p.getHyperlinkCollection(circle);
                    hls.addTail("http://forum.opendesign.com/forumdisplay.php?s=&forumid=17","Open Design Alliance Forum > Teigha, C++ version");
                    p.setHyperlinkCollection(circle,hls);

                    if (!p.hasHyperlink(circle))
                    {
                        System.out.println("Hyperlinks are broken\n");
                    }

                // Add Text
                double lo = box.getY() - m_textSize /  2.0;
                // Labels hang from a line half a text height below the box top and are centered
                // under each entity. The second label is 1.6 text heights lower, the same spacing
                // as m_textLine.
                addTextEnt( pSpace, new OdGePoint3d(center.getX(),lo, 0), new OdGePoint3d(center.getX(),lo, 0), "CIRCLE",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, layerId, textStyleId);
                addTextEnt( pSpace, new OdGePoint3d(center.getX(),lo - m_textSize*1.6, 0), new OdGePoint3d(center.getX(),lo - m_textSize*1.6, 0), "w/Hyperlink",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, layerId, textStyleId);

            }

             //Arc
            {
                    OdDbArc arc = OdDbArc.createObject();
                    arc.setDatabaseDefaults(pSpace.database());
                	pSpace.appendOdDbEntity(arc);
                    arc.setRadius(width*1.0 / 8.);
                    OdGePoint3d center = m_EntityBoxes.getBoxCenter(nRow, nCol);
                    // Raised by half the radius so that the upper half arc sits above the box
                    // center.
                    center.setY(center.getY() + arc.radius()/2.);
                    arc.setCenter(center);
                    arc.setStartAngle(OdaToRadian(0.));
                    arc.setEndAngle(OdaToRadian(180.0));

                double lo = box.getY() - m_textSize /  2.0;
                addTextEnt( pSpace, new OdGePoint3d(center.getX(),lo, 0), new OdGePoint3d(center.getX(),lo, 0), "ARC",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, layerId, textStyleId);
            }

             //Ellipse
            {
                    OdDbEllipse ell = OdDbEllipse.createObject();
                    ell.setDatabaseDefaults(pSpace.database());
                	pSpace.appendOdDbEntity(ell);
                    double radius = width*1.0 / 8.;
                    // k is the minor-to-major axis ratio. The major axis has length radius and is
                    // turned 30 degrees.
                    double k = 0.25;

                    OdGePoint3d center = m_EntityBoxes.getBoxCenter(nRow, nCol);
                    center.setX(center.getX() + width*2.5 / 8.);
                    // The ellipse center is lifted by its major radius from the box center.
                    center.setY(center.getY() + radius);
                    
                    OdGeVector3d   vAxis = new OdGeVector3d(radius,0,0);
                    vAxis.rotateBy(OdaToRadian(30), OdGeVector3d.getKZAxis());
                    ell.set(center, OdGeVector3d.getKZAxis(), vAxis, k);

                double lo = box.getY() - m_textSize /  2.0;
                addTextEnt( pSpace, new OdGePoint3d(center.getX(),lo, 0), new OdGePoint3d(center.getX(),lo, 0), "ELLIPSE",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, layerId, textStyleId);
            }


             //POINT
            {
                    OdDbPoint pt = OdDbPoint.createObject();
                    pt.setDatabaseDefaults(pSpace.database());
                	pSpace.appendOdDbEntity(pt);

                    OdGePoint3d bc = m_EntityBoxes.getBoxCenter(nRow, nCol);
                    // The point goes 1/8 of the height below the center. bc is then moved back up,
                    // so the POINT label sits at the box center above the point.
                    bc.setY(bc.getY() - height*1.0 / 8.);
                    pt.setPosition(bc);
                    bc.setY(bc.getY() + height*1.0 / 8.);

                    addTextEnt( pSpace, bc, bc, "POINT",
                    m_textSize, TextHorzMode.kTextCenter, TextVertMode.kTextTop, layerId, textStyleId);

                // change some settings
                pDb.database().setPDMODE(    (short)3);
                // PDMODE and PDSIZE are database-wide settings, so they change the display of all
                // point entities, including the marker points from addTextEnts.
                pDb.database().setPDSIZE(0.1);
            }
        
    }

 


   // virtual
        void addTolerance(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId layerId, OdDbObjectId textStyleId)
    {
            // Places a feature control frame 1/6 of the box width right of and a quarter of the
            // box height below the top-left corner. tp is the same object as box, so the location
            // is box moved in place. The frame contents are a formatted string of font switches
            // and special codes.
            OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = idSpace.database();
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );

            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "TOLERANCE",
                m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

        // Add FCF
            OdDbFcf fcf = OdDbFcf.createObject();
            fcf.setDatabaseDefaults(pSpace.database());
        	pSpace.appendOdDbEntity(fcf);

            String sAlign = "{\\Fgdt;r}%%v{\\Fgdt;n}3.2{\\Fgdt;m}%%v%%v%%v%%v";
            fcf.setDatabaseDefaults(pDb);
            OdGePoint3d tp = box;
            tp.setX(tp.getX() + width/6.);
            tp.setY(tp.getY() - height/4.);
            fcf.setLocation(tp);
            fcf.setText(sAlign);
    }



    //virtual
    void addLeaders(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId layerId, OdDbObjectId textStyleId)
    {
        // Draws three leaders from the left side of the box. The first ends at a scaled reference
        // to a new block AnnoBlock, the second at an MText with a background fill, the third at a
        // feature control frame. The start points are 1/8 of the width in and 3/8, 5/8 and 7/8 of
        // the height below the top.
        double radius;

            OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = idSpace.database();
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );

            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "LEADERs",
                m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

        //create annotation block
            OdDbBlockTable  btab = OdDbBlockTable.cast(pDb.getBlockTableId().safeOpenObject(OpenMode.kForWrite));
            // AnnoBlock holds one circle of radius 0.5 centered at (0.5, 0), so the block's
            // insertion point is the circle's left edge.
            OdDbBlockTableRecord space = OdDbBlockTableRecord.createObject();

            space.setName("AnnoBlock");
            OdDbObjectId annoBlockId = btab.add(space); //return ObjectId to annotation block

                OdDbCircle circle = OdDbCircle.createObject();
                circle.setDatabaseDefaults(pSpace.database());
                space.appendOdDbEntity(circle);
                circle.setCenter(new OdGePoint3d(0.5, 0., 0.));
                circle.setRadius(0.5);

        // Add first leader
        OdDbLeader lead1 = OdDbLeader.createObject();
        lead1.setDatabaseDefaults(pDb);
    	pSpace.appendOdDbEntity(lead1);
        
        // tp is box itself, and both leader vertices and the block position come from moving it.
        // For box (0, 6), width 2.25, the leader runs from (0.28125, -1.21875) to (0.84375,
        // -0.8125) relative to the box corner.
        OdGePoint3d tp = box;
        tp.setX(tp.getX() + width*1.0 / 8.);
        tp.setY(tp.getY() - height*3.0 / 8.);
        lead1.appendVertex(tp);
        tp.setX(tp.getX() + width*2.0 / 8.);
        tp.setY(tp.getY() + height*1.0 / 8.);
        lead1.appendVertex(tp);
        

        // The reference is appended first so that its id exists for attachAnnotation.
        OdDbBlockReference bref = OdDbBlockReference.createObject();

        OdDbObjectId annoId = pSpace.appendOdDbEntity(bref);
        bref.setBlockTableRecord( annoBlockId);
        bref.setPosition(tp );

        final double factor     = 0.375;  // Scale of the annotation block reference
        
        // With scale 0.375 the 1.0-wide circle becomes 0.375 across, starting at the leader's end
        // point.
        bref.setScaleFactors( new OdGeScale3d(factor, factor, factor) );

        lead1.attachAnnotation(annoId);
        {   
            // Add second leader and attach a Mtext object to it.
            
            OdDbLeader lead2 = OdDbLeader.createObject();
            lead2.setDatabaseDefaults(pDb);

            pSpace.appendOdDbEntity(lead2);
            
            OdGePoint3d tp2 = m_EntityBoxes.getBox     ( nRow, nCol );
            tp2.setX(tp2.getX() + width*1.0 / 8.);
            tp2.setY(tp2.getY() - height*5.0 / 8.);
            lead2.appendVertex(tp2   );
            // After the second vertex, tp2 moves another 1/8 of the width right, so the MText
            // starts that far past the leader's end.
            tp2.setX(tp2.getX() + width*1.0 / 8.);
            tp2.setY(tp2.getY() + height*1.0 / 8.);
            lead2.appendVertex(tp2);
            tp2.setX(tp2.getX() + width*1.0 / 8.);
            lead2.setDimldrblk( "DOT");

            // radius is used only as the MText width, 1.0.
            radius = 1;
            double tHeight = 0.15;
            final double angle = OdaToRadian(10);
            
            OdDbMText mtext = OdDbMText.createObject();
            mtext.setDatabaseDefaults(pDb);

            // annoId now holds the MText's id, replacing the block reference id that is already
            // attached to the first leader.
            annoId = pSpace.appendOdDbEntity(mtext);
            mtext.setLocation(tp2);
            mtext.setRotation(angle); 
            mtext.setTextHeight(tHeight);
            mtext.setWidth(radius);
            mtext.setAttachment(OdDbMText.AttachmentPoint.kMiddleLeft);
            mtext.setContents("MText");
            mtext.setTextStyle(textStyleId);

            OdCmColor color = new OdCmColor();
            // The fill color is set before the background fill is switched on.
            color.setRGB((short)-1,(short)-1, (short)0);
            mtext.setBackgroundFillColor(color);
            mtext.setBackgroundFill(true );
            mtext.setBackgroundScaleFactor(2.0);
            
            
            lead2.attachAnnotation(annoId);
        }
        
        {   
            // Add third leader and attach Fcf to it.

            OdDbLeader lead3 = OdDbLeader.createObject();
            // Here the leader is appended before setDatabaseDefaults, the reverse of the order
            // used for lead1 and lead2.
            pSpace.appendOdDbEntity(lead3);
            lead3.setDatabaseDefaults(pDb);

            OdGePoint3d tp3 = m_EntityBoxes.getBox     ( nRow, nCol );
            tp3.setX(tp3.getX() + width*1.0 / 8.);
            tp3.setY(tp3.getY() - height*7.0 / 8.);
            lead3.appendVertex(tp3  );
            tp3.setX(tp3.getX() + width*1.0 / 8.);
            tp3.setY(tp3.getY() + height*1.0 / 8.);
            lead3.appendVertex(tp3);
            
            OdDbFcf fcf = OdDbFcf.createObject();
            fcf.setDatabaseDefaults(pDb);
            fcf.setLocation(tp3);
            fcf.setText("{\\Fgdt;r}%%v{\\Fgdt;n}3.2{\\Fgdt;m}%%v%%v%%v%%v");
            // The frame is appended inside the call, so its id goes straight to attachAnnotation.
            // Its location is the leader's end point.
            lead3.attachAnnotation(pSpace.appendOdDbEntity(fcf));
  
    }

    }

    

    // virtual
   void addAlignedDimension(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId layerId, OdDbObjectId textStyleId, OdDbObjectId dimStyleId)
    {
        // Draws a line and an aligned dimension on it with the style dimStyleId. The line starts
        // 0.5/8 of the width and 1.5/8 of the height above the box's bottom-left and runs by (1.5,
        // 2), so it is 2.5 long and the dimension measures 2.5 drawing units.
        double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
        double        height= m_EntityBoxes.getHeight  (  );
        OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
        OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );



            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "Aligned",
            m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            addTextEnt( pSpace, box.add(m_textOffset).add(m_textLine), box.add(m_textOffset).add(m_textLine), "Dimension",
           m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);


        
        // create aligned dimension
            box.setY(box.getY() - height);

            OdGePoint3d pt1 = new OdGePoint3d();
            OdGePoint3d pt2 = new OdGePoint3d();
        
        
            pt1.setX(box.getX() + width*0.5 / 8.);
            pt1.setY( box.getY() + height*1.5 / 8.);
            
            // add returns a new point; pt1 itself is unchanged.
            pt2 = pt1.add(new OdGeVector3d(1.5, 2., 0.));
            
            OdDbLine line = OdDbLine.createObject();
            line.setDatabaseDefaults(pSpace.database());
        	pSpace.appendOdDbEntity(line);
            
            line.setStartPoint(pt1);
            line.setEndPoint(pt2);
            
            OdDbAlignedDimension pDim =  OdDbAlignedDimension.createObject();
            pDim.setDatabaseDefaults(pSpace.database());
        	pSpace.appendOdDbEntity(pDim);
            

            // The dimension line passes through a point 3.5/8 of the width and 2/8 of the height
            // from the bottom-left corner.
            OdGePoint3d pt3D = new OdGePoint3d();
            pt3D.setX(box.getX() + width*3.5 / 8.);
            pt3D.setY(box.getY() + height*2. / 8.);
            
            pDim.setDimensionStyle(dimStyleId);
            pDim.setXLine1Point(line.startPoint());
            pDim.setXLine2Point(line.endPoint());
            pDim.setDimLinePoint( pt3D);
            pDim.useDefaultTextPosition();
            pDim.setJogSymbolHeight(1.5);

             


    }

        
        
    // virtual
   void addMLine(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId layerId, OdDbObjectId textStyleId)
    {
            // Draws a multiline through eight vertices using the style stored under OdaStandard,
            // which addMLineStyle creates earlier in fillDatabase. tp is box itself and is moved
            // in place, so each appendSeg receives the running position. The first vertex is 0.1
            // of the width right and about 0.955 of the height (1/2 + 1/2.2) below the top.
            OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = idSpace.database();
            OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
            double        width = m_EntityBoxes.getWidth   ( nRow, nCol );
            double        height= m_EntityBoxes.getHeight  (  );

            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "MLINE",
                m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop,layerId, textStyleId);

        // create MLINE
            OdGePoint3d tp = box;
            tp.setX(tp.getX() + width / 10.);
            tp.setY(tp.getY() - height / 2.);
            OdDbMline mline = OdDbMline.createObject();
            mline.setDatabaseDefaults(pDb);
        	pSpace.appendOdDbEntity(mline);
            
            // The style dictionary is only read here, and getAt returns the entry id for the name.
            OdDbDictionary mlStyleDic = OdDbDictionary.cast(pDb.getMLStyleDictionaryId ().safeOpenObject());
    
            OdDbObjectId mlId = mlStyleDic.getAt("OdaStandard");
            mline.setStyle(mlId);

            tp.setY(tp.getY() - height/2.2);
            mline.appendSeg(tp);
            tp.setY(tp.getY() + height/3.);
            mline.appendSeg(tp);
            tp.setY(tp.getY() + height/5.);
            tp.setX(tp.getX() + width/4.);
            mline.appendSeg(tp);
            tp.setX(tp.getX() + width/4.);
            mline.appendSeg(tp);
            tp.setY(tp.getY() + height/3.);
            mline.appendSeg(tp);
            tp.setX(tp.getX() + width/3.);
            mline.appendSeg(tp);
            tp.setY(tp.getY() - height/2.);
            mline.appendSeg(tp);
            tp.setX(tp.getX() - width/4.);
            tp.setY(tp.getY() - height/3.);
            mline.appendSeg(tp);


    }

    // virtual
   void addArcDimension(OdDbObjectId  idSpace, int nRow, int nCol, OdDbObjectId layerId, OdDbObjectId textStyleId)
    {
        // Draws a quarter arc of radius 4/pi and an arc-length dimension on it. With that radius
        // the arc is exactly 2.0 long: (pi/2) * (4/pi) = 2. The dimension arc lies 0.45 outside
        // the arc, and the extension-line points are the arc's ends.
        OdDbBlockTableRecord pSpace = OdDbBlockTableRecord.cast(idSpace.safeOpenObject(OpenMode.kForWrite));
        OdDbDatabase pDb = idSpace.database();
        OdGePoint3d   box   = m_EntityBoxes.getBox     ( nRow, nCol );
        double        width1 = m_EntityBoxes.getWidth   ( nRow, nCol );
        double        height1= m_EntityBoxes.getHeight  (  );



            addTextEnt( pSpace, box.add(m_textOffset), box.add(m_textOffset), "Arc",
            m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            addTextEnt( pSpace, box.add(m_textOffset).add(m_textLine), box.add(m_textOffset).add(m_textLine), "Dimension",
            m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);


        // create Arc
        box.setY(box.getY() - height1);

        OdGePoint3d tp = new OdGePoint3d();

        OdDbArc arc = OdDbArc.createObject();
        arc.setDatabaseDefaults(pDb);
        pSpace.appendOdDbEntity(arc);
        arc.setCenter(box.add(new OdGeVector3d (width1*1.0 / 8.,height1*1.0 / 8.,0.)));
        arc.setStartAngle(OdaToRadian(0.));
        arc.setEndAngle(OdaToRadian(90));
        arc.setRadius(4.0/Math.PI);

        // create Arc dimension
        {
            OdDbArcDimension pArcDim = OdDbArcDimension.createObject();
            pArcDim.setDatabaseDefaults(pDb);
        	pSpace.appendOdDbEntity(pArcDim);
            
            pArcDim.setDatabaseDefaults(pDb);
            pArcDim.setCenterPoint(arc.center());
            pArcDim.setArcPoint(arc.center().add(new OdGeVector3d (arc.radius()+0.45, 0.,0.)));
            tp = new OdGePoint3d();
            // A new point is created before each getStartPoint or getEndPoint call because those
            // methods write into the point they receive.
            arc.getStartPoint(tp);
            pArcDim.setXLine1Point(tp);
            tp = new OdGePoint3d();
            arc.getEndPoint(tp);
            pArcDim.setXLine2Point(tp);
            pArcDim.setArcSymbolType((short)1);
            

        }

    }

        


        /**
         * Adds an annotative multiline text whose contents switch color per word with inline
         * codes, then adds the 1:2 annotation scale context if the database has one. For box (1,
         * 1), width 8.0, the text starts (1.0, -0.8125) from the box's top-left and is 6.0 wide
         * and 0.4 high.
         */
        void addMText(OdDbObjectId objectId, int row, int col,
                      OdDbObjectId layerId, OdDbObjectId styleId)
        {
            // Open the block for write
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            // Get the coordinates for the text
            OdGePoint3d basePoint = m_EntityBoxes.getBox(row, col);
            double boxWidth = m_EntityBoxes.getWidth(row, col),
                   boxHeight = m_EntityBoxes.getHeight();

            addTextEnt(pBlockRec, basePoint.add(m_textOffset), basePoint.add(m_textOffset),
                       "MTEXT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);

            // Creating a new MText object
            OdDbMText pText = OdDbMText.createObject();
     
            pText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pText);

            // Set object properties
            pText.setLocation(basePoint.add(new OdGeVector3d(boxWidth / 8.0,
                                                          -boxHeight * 2.0 / 8.0,
                                                          0)));
            pText.setTextHeight(0.4); 
            pText.setAttachment(OdDbMText.AttachmentPoint.kTopLeft); 

            // Set MText contents. This string sets the Color property to 1 (red) for the first word 
            // and then sets the Color property to 5 (blue) for the second word.
            String mText = "Sample {\\C1;MTEXT} created by {\\C5;OdWriteEx}";
            pText.setContents(mText); 

            pText.setWidth(boxWidth * 6.0 / 8.0);
            pText.setTextStyle(styleId);            

            // Set the object annotative
            OdDbAnnotativeObjectPE pAnnoPE = OdDbAnnotativeObjectPE.cast(pText);
            pAnnoPE.setAnnotative(pText, true);

            // Add the annotation context
            OdDbObjectContext pContext = pBlockRec.database().objectContextManager()
                    .contextCollection("ACDB_ANNOTATIONSCALES").getContext("1:2");
            // When getContext gives null, the addContext call is skipped.
            if (pContext != null) OdDbObjectContextInterface.cast(pText).addContext(pText, pContext);
        }

        /**
         * Appends a block reference to pBlockRec for blockId with X and Y scales xScale and yScale
         * and a Z scale of 1, and returns its id. The position is left at its default; addBlockRef
         * moves it with a transform and addXRef with setPosition.
         */
        OdDbObjectId addInsert(OdDbBlockTableRecord pBlockRec, OdDbObjectId blockId, double xScale, double yScale)
        {
            // Here a block reference links the block definition into the current drawing
            OdDbBlockReference pBlkRef = OdDbBlockReference.createObject();
            // The block reference is set up according to the database
            pBlkRef.setDatabaseDefaults(pBlockRec.database());
            // Add the block reference to the current drawing
            OdDbObjectId blkRefId = pBlockRec.appendOdDbEntity(pBlkRef);
            // With the object id of the BlockTableRecord, the blockreference can be attached to the block definition
            pBlkRef.setBlockTableRecord(blockId);
            // Here the scale of the block reference is changed           
            pBlkRef.setScaleFactors(new OdGeScale3d(xScale,yScale,1)); 

            return blkRefId;
        }
        
        /**
         * Inserts blkId at the box center and gives the reference one attribute per non-constant
         * attribute definition in the block, each holding The Value. The attributes are built from
         * the definitions' block-space values and then moved by the same matrix as the reference,
         * so they land where the definitions appear on the inserted block.
         */
        void addBlockRef(OdDbObjectId objectId, int row, int col, 
                         OdDbObjectId layerId, OdDbObjectId styleId, OdDbObjectId blkId)
        {
            // Open the block for write
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            // Get the coordinates for the entity
            OdGePoint3d basePoint = m_EntityBoxes.getBox(row, col);

            addTextEnt(pBlockRec, basePoint.add(m_textOffset), basePoint.add(m_textOffset),
                       "INSERT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);

            // addInsert returns only an id, so the reference is reopened for writing before it is
            // transformed.
            OdDbBlockReference pBlkRef = OdDbBlockReference.cast(
            		addInsert(pBlockRec, blkId, 1, 1).safeOpenObject(OpenMode.kForWrite));

            // Modify block reference position
            OdGePoint3d origin = m_EntityBoxes.getBoxCenter(row, col);

            // Translate 
            OdGeMatrix3d transMatr = new OdGeMatrix3d();
            // A pure translation by the box center's coordinates.
            transMatr.setTranslation(origin.asVector());
            pBlkRef.transformBy(transMatr);	

            // The block definition is opened with no mode argument and only read while its
            // entities are iterated.
            OdDbBlockTableRecord record = OdDbBlockTableRecord.cast(blkId.safeOpenObject());
            OdDbObjectIterator iter = record.newIterator();
            for (iter.start(); !iter.done(); iter.step()) {
                // cast gives null for entities that are not attribute definitions, so the circle,
                // arc and ellipse are skipped. Constant definitions are skipped as well.
                OdDbAttributeDefinition def = OdDbAttributeDefinition.cast(iter.entity());
                if (def != null && !def.isConstant())           {
                    // Create the attribute according to the attribute definition
                    OdDbAttribute pAtt = OdDbAttribute.createObject();
                    pAtt.setDatabaseDefaults(pBlockRec.database()); // Set database defaults
                    // The attribute is attached to the reference before its properties are copied
                    // from the definition.
                    pBlkRef.appendAttribute(pAtt);          // Append attribute to blockreference

                    pAtt.setPropertiesFrom(def, false);     // Inherit properties from the attdef
                    pAtt.setAlignmentPoint(def.alignmentPoint());
                    pAtt.setHeight(def.height());
                    pAtt.setHorizontalMode(def.horizontalMode());
                    pAtt.setNormal(def.normal());
                    pAtt.setOblique(def.oblique());
                    pAtt.setPosition(def.position());
                    pAtt.setRotation(def.rotation());
                    // Copied from the definition and then replaced by the fixed value two lines
                    // below.
                    pAtt.setTextString(def.textString());
                    pAtt.setTextStyle(def.textStyle());
                    pAtt.setWidthFactor(def.widthFactor());

                    // insert any value
                    pAtt.setTextString("The Value");
                    // transform similar to block reference
                    pAtt.transformBy(transMatr);
                }
            }
        }

        /**
         * Adds a 3D face whose corners, taken in order around the outline, span 1/8 to 7/8 of the
         * box width and 1/8 to 6/8 of its height above the bottom-left corner. For box (1, 4),
         * width 5.125 and height 3.25, the face is 3.84375 wide and 2.03125 high.
         */
        void add3dFace(OdDbObjectId objectId, int row, int col,
                       OdDbObjectId layerId, OdDbObjectId styleId)
        {
            // Open the block for write
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            // Get the coordinates for the text
            OdGePoint3d basePoint = m_EntityBoxes.getBox(row, col);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(row, col);

            addTextEnt(pBlockRec, basePoint.add(m_textOffset), basePoint.add(m_textOffset),
                       "3DFACE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);
            basePoint.setY(basePoint.getY() - boxHeight);

            // create 3D face entity
            OdDbFace pFace = OdDbFace.createObject();	
            pFace.setDatabaseDefaults(pBlockRec.database());	
            pBlockRec.appendOdDbEntity(pFace);

            pFace.setVertexAt(0, basePoint.add(new OdGeVector3d((1.0f/8.0)*boxWidth, (1.0f/8.0)*boxHeight, 0)));
            pFace.setVertexAt(1, basePoint.add(new OdGeVector3d((7.0f/8.0)*boxWidth, (1.0f/8.0)*boxHeight, 0)));
            pFace.setVertexAt(2, basePoint.add(new OdGeVector3d((7.0f/8.0)*boxWidth, (6.0f/8.0)*boxHeight, 0)));
            pFace.setVertexAt(3, basePoint.add(new OdGeVector3d((1.0f/8.0)*boxWidth, (6.0f/8.0)*boxHeight, 0)));
        }

        /**
         * Adds four RText entities one text line apart below the RTEXT title. Two hold an
         * expression string and two name the file OdWriteEx.txt resolved against the working
         * directory; within each pair, MText sequences are first off and then on.
         */
        void addRText(OdDbObjectId objectId, int row, int col, 
                      OdDbObjectId layerId, OdDbObjectId styleId)
        {
            // Open the block for write
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            // Get the coordinates for the text
            OdGePoint3d basePoint = m_EntityBoxes.getBox(row, col);
            double boxWidth = m_EntityBoxes.getWidth(row, col);
            
            // addAssign moves basePoint itself, unlike add, so the title and every following RText
            // start from the moved point.
            basePoint.addAssign(m_textOffset);
            addTextEnt(pBlockRec, basePoint, basePoint, "RTEXT",
                       m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);

            RText pRText = RText.createObject();
            pRText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pRText);

            // Two text lines down, 0.64 with the default text size, and 1/16 of the box width to
            // the right. Each later RText is one more line, 0.32, lower.
            basePoint.addAssign(m_textLine.add(m_textLine));
            basePoint.setX(basePoint.getX() + boxWidth/16.0);
            pRText.setHeight(m_textSize);
            pRText.setPoint(basePoint);
            pRText.setRotAngle(0);
            pRText.setToExpression(true);
            pRText.enableMTextSequences(false);
            pRText.setStringContents          ("Expression: 123{\\C5;456}");
            pRText.setTextStyle(styleId);

            pRText = RText.createObject();
            pRText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pRText);

            basePoint.addAssign(m_textLine);
            pRText.setHeight(m_textSize);
            pRText.setPoint(basePoint);
            pRText.setRotAngle(0);
            pRText.setToExpression(true);
            pRText.enableMTextSequences(true);
            pRText.setStringContents("Expression: 123{\\C5;456}");
            pRText.setTextStyle(styleId);

            pRText = RText.createObject();
            pRText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pRText);

            basePoint.addAssign(m_textLine);
            pRText.setHeight(m_textSize);
            pRText.setPoint(basePoint);
            pRText.setRotAngle(0);
            pRText.setToExpression(false);
            pRText.enableMTextSequences(false);
            // With setToExpression(false) the string is a file path; inCurrentFolder turns the
            // bare name into an absolute path in the working directory.
            pRText.setStringContents(inCurrentFolder("OdWriteEx.txt"));
            pRText.setTextStyle(styleId);

            pRText = RText.createObject();
            pRText.setDatabaseDefaults(pBlockRec.database());
            pBlockRec.appendOdDbEntity(pRText);

            basePoint.addAssign(m_textLine);
            pRText.setHeight(m_textSize);
            pRText.setPoint(basePoint);
            pRText.setRotAngle(0);
            pRText.setToExpression(false);
            pRText.enableMTextSequences(true);
            pRText.setStringContents(inCurrentFolder("OdWriteEx.txt"));
            pRText.setTextStyle(styleId);         
        }

        /**
         * Builds several hatches in a double box: a solid square with a circular hole, two
         * overlapping solid circles whose draw order is swapped through the sort-entities table,
         * an associative user-defined crosshatch bounded by an ellipse, a hatch with a custom
         * pattern registered at run time, and one with the predefined ANGLE pattern. The unit u =
         * box width / 12, about 0.427 for box (2, 0), sets the boundary sizes.
         */
        void addHatches(OdDbObjectId objectId, int row, int col,
                      OdDbObjectId layerId, OdDbObjectId styleId)
        {
            OdDbBlockTableRecord pBlockRec = OdDbBlockTableRecord.cast(objectId.safeOpenObject(OpenMode.kForWrite));

            OdDbDatabase pDb = objectId.database();

            // Get the coordinates for the entity
            OdGePoint3d  basePoint = m_EntityBoxes.getBox(row, col);
            double boxWidth = m_EntityBoxes.getWidth(row, col);
            // Despite the name, this is one twelfth of the box width.
            double box6Width = boxWidth / 12.0;

            addTextEnt(pBlockRec, basePoint.add(m_textOffset), basePoint.add(m_textOffset),
                       "HATCHs", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, styleId);

            OdDbHatch pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(false);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kPreDefined,  "SOLID");
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

            // Four 2D points that are overwritten in place with set. With an empty bulge array the
            // polyline loop has straight edges.
            OdGePoint2dArray edges = OdGePoint2dArray.repeat(OdGePoint2d.getKOrigin(), 4);
            OdGeDoubleArray bulges = new OdGeDoubleArray();

            // The square runs from u to 5u right of and below the top-left corner, 4u on each
            // side.
            edges.get(0).set(basePoint.getX() + box6Width, basePoint.getY() - box6Width);
            edges.get(1).set(basePoint.getX() + 5 * box6Width, basePoint.getY() - box6Width);
            edges.get(2).set(basePoint.getX() + 5 * box6Width, basePoint.getY() - 5 * box6Width);
            edges.get(3).set(basePoint.getX() + box6Width, basePoint.getY() - 5 * box6Width);

            // The loop type ORs the external and polyline flags together, since both describe this
            // single loop.
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kExternal.swigValue() | OdDbHatch.HatchLoopType.kPolyline.swigValue(), edges, bulges);

            OdGePoint2d center = new OdGePoint2d(basePoint.getX() + 3 * box6Width,
                                                  basePoint.getY() - 3 * box6Width);
            // A full circle of radius u at the square's center (3u, -3u). Added as a plain loop
            // inside the external one, it stays unfilled under the normal hatch style.
            OdGeCircArc2d circArc = new OdGeCircArc2d();
            circArc.setCenter(center);
            circArc.setRadius(box6Width);
            circArc.setAngles(0, 2 * Math.PI);

            // Create an EdgeArray instance
            EdgeArray loopEdges = new EdgeArray();
            // Fill the EdgeArray with values from circArc
            loopEdges.add(circArc);
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), loopEdges);

            pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            // The ids of the second and third hatches are kept for the draw-order change further
            // down.
            OdDbObjectId hatchId1 = pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(false);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kPreDefined,  "SOLID");
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);
            OdCmColor color = new OdCmColor();
            color.setRGB((short) -1, (short) 0, (short) 0);
            pHatch.setColor(color);

            circArc = new OdGeCircArc2d();
            // The second circle is centered u left of the square's center and the third u below
            // it, so they overlap each other and the square.
            circArc.setCenter(center.subtract(new OdGeVector2d(box6Width, 0)));
            circArc.setRadius(box6Width);
            circArc.setAngles(0, 2 * Math.PI);
            // loopEdges is cleared and refilled rather than recreated; it still held the previous
            // circle.
            loopEdges.clear();
            loopEdges.add(circArc);
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), loopEdges);	

            pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            OdDbObjectId hatchId2 = pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(false);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kPreDefined,  "SOLID");
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);
            color.setRGB((short) 0, (short) -1, (short) 0);
            pHatch.setColor(color);

            circArc = new OdGeCircArc2d();
            circArc.setCenter(center.subtract(new OdGeVector2d(0, box6Width)));
            circArc.setRadius(box6Width);
            circArc.setAngles(0, 2 * Math.PI);
            loopEdges.clear();
            loopEdges.add(circArc);
            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), loopEdges);


            // The block record's sort-entities table holds draw-order overrides. moveBelow places
            // hatchId2 beneath hatchId1.
            OdDbSortentsTable pSortents = pBlockRec.getSortentsTable();

            // Prepare the list of entities to be sorted
            OdDbObjectIdArray list = new OdDbObjectIdArray();
            list.add(hatchId2);

            // Move the green hatch below the red one
            pSortents.moveBelow(list, hatchId1);

            pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            pBlockRec.appendOdDbEntity(pHatch);
            // An associative hatch takes its boundary from entity ids, so the ellipse is appended
            // first and its id is what appendLoop receives.
            pHatch.setAssociative(true);
            pHatch.setDatabaseDefaults(pDb);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kUserDefined, "_USER");
            pHatch.setPatternSpace(0.125);
            pHatch.setPatternAngle(OdaToRadian(30.0));
            pHatch.setPatternDouble(true); 
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

            OdDbObjectIdArray list1 = new OdDbObjectIdArray();
            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.setDatabaseDefaults(pDb);
            list1.add(pBlockRec.appendOdDbEntity(pEllipse));

            // We use origin as ellipse center
            OdGePoint3d origin = m_EntityBoxes.getBoxCenter(row, col);	
            origin.setX(origin.getX() + box6Width);
            origin.setY(origin.getY() + 1.5 * box6Width);
            // The ellipse is centered u right of and 1.5u above the box center, with major radius
            // u along X and a minor radius half of that.
            pEllipse.set(origin, OdGeVector3d.getKZAxis(), new OdGeVector3d(box6Width, 0, 0), 0.5);

            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), list1);

            // Custom pattern with three line families at 0, 60 and 120 degrees (1.0472 and 2.0944
            // rad), each 0.866 apart, about sqrt(3)/2. The third family's base point (0.25, 0.433)
            // is 0.5 along the 60-degree direction from the origin.
            OdHatchPattern patternDef = new OdHatchPattern();
            OdHatchPatternLine patternLine = new OdHatchPatternLine();

            patternLine.setM_dLineAngle(0.0);
            patternLine.setM_patternOffset(new OdGeVector2d(0.0, 0.866));
            // The dash list is set only while building the first family; the same line object is
            // then changed and added again for the next two.
            patternLine.getM_dashes().add(0.5);
            patternLine.getM_dashes().add(-0.5);
            patternDef.add(patternLine);

            patternLine.setM_dLineAngle(1.0472);
            patternLine.setM_patternOffset(new OdGeVector2d(0.0, 0.866));
            patternDef.add(patternLine);

            patternLine.setM_dLineAngle(2.0944);
            patternLine.setM_basePoint(new OdGePoint2d(0.25, 0.433));
            patternLine.setM_patternOffset(new OdGeVector2d(0.0, 0.866));
            patternDef.add(patternLine);

            // The pattern is registered under MY_STARS with the pattern manager of the host
            // services before any hatch names it; setPattern below looks it up by that name.
            pDb.appServices().patternManager()
                    .appendPattern(OdDbHatch.HatchPatternType.kCustomDefined, "MY_STARS", patternDef);

            pHatch = OdDbHatch.createObject();
            pHatch.setDatabaseDefaults(pDb);
            pBlockRec.appendOdDbEntity(pHatch);
            pHatch.setAssociative(true);
            pHatch.setDatabaseDefaults(pDb);
            pHatch.setPattern(OdDbHatch.HatchPatternType.kCustomDefined, "MY_STARS");
            // Scale 0.125 and angle 30 degrees apply on top of the definition. The boundary is a
            // circle of radius 1.5u centered 4u right of and u above the box center.
            pHatch.setPatternScale(0.125);
            pHatch.setPatternAngle(OdaToRadian(30.0));
            pHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

            list1.clear();
            OdDbCircle pCircle = OdDbCircle.createObject();
            pCircle.setDatabaseDefaults(pDb);
            list1.add(pBlockRec.appendOdDbEntity(pCircle));
            origin = m_EntityBoxes.getBoxCenter(row, col);	
            origin.setX(origin.getX() + 4.0 * box6Width);
            origin.setY(origin.getY() + box6Width);
            pCircle.setCenter(origin);
            pCircle.setRadius(1.5 * box6Width);

            pHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), list1);

            // The predefined ANGLE pattern must be found in a pattern file at run time. If any
            // step here throws an Exception, the messages below are printed and the method returns
            // normally.
            try
            {
                // Create and append ANGLE hatch.
                OdDbHatch pHatch_ANGLE = OdDbHatch.createObject();
                pHatch_ANGLE.setDatabaseDefaults(pDb);
                pBlockRec.appendOdDbEntity(pHatch_ANGLE);
                m_EntityBoxes.getBoxCenter(row, col);
                pHatch_ANGLE.setAssociative(true);
                pHatch_ANGLE.setDatabaseDefaults(pDb);
                pHatch_ANGLE.setPattern(OdDbHatch.HatchPatternType.kPreDefined,  "ANGLE");
                pHatch_ANGLE.setPatternScale(0.5);
                pHatch_ANGLE.setPatternAngle(0.5);
                pHatch_ANGLE.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

                list1.clear();
                OdDbCircle pCircle_ANGLE = OdDbCircle.createObject();
                pCircle_ANGLE.setDatabaseDefaults(pDb);
                list1.add(pBlockRec.appendOdDbEntity(pCircle_ANGLE));
                // The center is placed relative to the previous circle's center
                origin.setX(origin.getX() - 2.0 * box6Width);
                origin.setY(origin.getY() - 2.5 * box6Width);
                pCircle_ANGLE.setCenter(origin);
                pCircle_ANGLE.setRadius(1.5 * box6Width);

                pHatch_ANGLE.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), list1);
            }
            catch (Exception e)
            {
                System.out.format("\n\nException occurred");
                e.printStackTrace();
                System.out.format("\nHatch with predefined pattern \"ANGLE\" was not added.");
                System.out.format("\nMake sure PAT file with pattern definition is available to Teigha.");
                System.out.format("\nPress ENTER to continue...");
            }
        }

        /**
         * This method fills two boxes, (row, col) and (row, col + 1). The first holds the named
         * group "OdaGroup" and the second holds an anonymous group. Each justified text gets a
         * point entity at its alignment point, so the anchor shows on the drawing.
         */
        void addTextEnts(OdDbObjectId spaceId, int row, int col, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            // The group is stored in the group dictionary under OdaGroup before any member is
            // added, and it is made selectable.
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdDbDictionary groupDict = OdDbDictionary.cast(spaceId.database().getGroupDictionaryId().safeOpenObject(OpenMode.kForWrite));
            OdDbGroup group = OdDbGroup.createObject();
            groupDict.setAt("OdaGroup", group);
            group.setName("OdaGroup");
            group.setSelectable(true);

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(row, col);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(row, col);
            // The horizontal inset is 1/16 of the width and the vertical step 1/12 of the height.
            // For box (2, 1), width 8.0, that is 0.5 and about 0.271.
            double nGap = boxWidth / 16;
            double vGap = boxHeight / 12;
            double textHeight = m_EntityBoxes.getHeight() / 12;

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "TEXT", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            // From here boxOrigin is the bottom-left corner, so a text at k * vGap sits k steps
            // above the bottom edge.
            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            OdGePoint3d textPos = boxOrigin.add(new OdGeVector3d(nGap, 9 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, group);
            // The justified texts get a null layer id, so they keep the layer from
            // setDatabaseDefaults, while the marker points go on pLayerId.
            addTextEnt(boxSpace, textPos, textPos, "Left Text", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            textPos = boxOrigin.add(new OdGeVector3d(boxWidth / 2, 9 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, group);
            addTextEnt(boxSpace, textPos, textPos, "Center Text", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            textPos = boxOrigin.add(new OdGeVector3d(boxWidth - nGap, 9 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, group);
            addTextEnt(boxSpace, textPos, textPos, "Right Text", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            textPos = boxOrigin.add(new OdGeVector3d(boxWidth / 2, 8 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, group);
            addTextEnt(boxSpace, textPos, textPos, "Middle Text", textHeight, TextHorzMode.kTextMid, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            OdGePoint3d firstAlpt = boxOrigin.add(new OdGeVector3d(nGap, 1 * vGap, 0));
            OdGePoint3d secondAlpt = boxOrigin.add(new OdGeVector3d(boxWidth - nGap, 1 * vGap, 0));
            addPointEnt(boxSpace, firstAlpt, pLayerId, group);
            addPointEnt(boxSpace, secondAlpt, pLayerId, group);
            // Aligned and fit text take two points, the baseline's start and end, so both ends get
            // a marker point. Aligned text adjusts its height to fit and fit text keeps the height
            // and stretches the width.
            addTextEnt(boxSpace, firstAlpt, secondAlpt, "Aligned Text", textHeight, TextHorzMode.kTextAlign, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            firstAlpt = boxOrigin.add(new OdGeVector3d(nGap, 5.5 * vGap, 0));
            secondAlpt = boxOrigin.add(new OdGeVector3d(boxWidth - nGap, 5.5 * vGap, 0));
            addPointEnt(boxSpace, firstAlpt, pLayerId, group);
            addPointEnt(boxSpace, secondAlpt, pLayerId, group);
            addTextEnt(boxSpace, firstAlpt, secondAlpt, "Fit Text", textHeight, TextHorzMode.kTextFit, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, group);

            // The second box is the next one in the same row. Its contents reuse boxWidth, nGap
            // and vGap from the first box.
            OdGePoint3d otherBoxOrigin = m_EntityBoxes.getBox(row, col + 1);
            addTextEnt(boxSpace, otherBoxOrigin.add(m_textOffset), otherBoxOrigin.add(m_textOffset), "TEXT", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            otherBoxOrigin.setY(otherBoxOrigin.getY() - boxHeight);
            // Text in the second box is smaller: 3.25 / 16 ≈ 0.203.
            textHeight = boxHeight / 16;

            OdDbGroup anonymousGroup = OdDbGroup.createObject();
            // The anonymous group goes into the same dictionary under *, is given the same name
            // and is then marked anonymous.
            groupDict.setAt("*", anonymousGroup);
            anonymousGroup.setName("*");
            anonymousGroup.setAnonymous();
            anonymousGroup.setSelectable(true);

            // Twelve texts in a grid: columns at the left inset, the middle and the right inset;
            // rows at 9.5, 7.5, 5.5 and 3.5 vGap above the bottom, with the vertical modes top,
            // middle, baseline and bottom.
            textPos = otherBoxOrigin.add(new OdGeVector3d(nGap, 9.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Top Left", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth / 2, 9.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Top Center", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextTop,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth - nGap, 9.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Top Right", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextTop,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);

            textPos = otherBoxOrigin.add(new OdGeVector3d(nGap, 7.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Middle Left", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextVertMid,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth / 2, 7.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Middle Center", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextVertMid,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth - nGap, 7.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Middle Right", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextVertMid,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);

            textPos = otherBoxOrigin.add(new OdGeVector3d(nGap, 5.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Baseline Left", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth / 2, 5.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Baseline Center", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth - nGap, 5.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Baseline Right", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextBase,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);

            textPos = otherBoxOrigin.add(new OdGeVector3d(nGap, 3.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Bottom Left", textHeight, TextHorzMode.kTextLeft, TextVertMode.kTextBottom,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth / 2, 3.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Bottom Center", textHeight, TextHorzMode.kTextCenter, TextVertMode.kTextBottom,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
            textPos = otherBoxOrigin.add(new OdGeVector3d(boxWidth - nGap, 3.5 * vGap, 0));
            addPointEnt(boxSpace, textPos, pLayerId, anonymousGroup);
            addTextEnt(boxSpace, textPos, textPos, "Bottom Right", textHeight, TextHorzMode.kTextRight, TextVertMode.kTextBottom,
                    OdDbObjectId.getKNull(), pTextStyleId, anonymousGroup);
        }

        /**
         * Adds a 2D solid covering 1/8 to 7/8 of the box width and 1/8 to 6/8 of its height. The
         * corners are given bottom-left, bottom-right, top-left, top-right. A solid joins its
         * third and fourth points crosswise, so this order fills a rectangle, unlike the
         * around-the-outline order used for the 3D face.
         */
        void addSolid(OdDbObjectId spaceId, int row, int col, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(row, col);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(row, col);

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "SOLID", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            OdDbSolid pSolid = OdDbSolid.createObject();
            pSolid.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pSolid);
            pSolid.setPointAt(0, boxOrigin.add(new OdGeVector3d(boxWidth * 1 / 8, boxHeight * 1 / 8, 0)));
            pSolid.setPointAt(1, boxOrigin.add(new OdGeVector3d(boxWidth * 7 / 8, boxHeight * 1 / 8, 0)));
            pSolid.setPointAt(2, boxOrigin.add(new OdGeVector3d(boxWidth * 1 / 8, boxHeight * 6 / 8, 0)));
            pSolid.setPointAt(3, boxOrigin.add(new OdGeVector3d(boxWidth * 7 / 8, boxHeight * 6 / 8, 0)));
        }

        /**
         * Adds a ray from the box center through the box's bottom-left corner. For box (3, 0) the
         * center is (1.125, 16.125) and the corner (0, 14.5), so the direction is (-1.125, -1.625)
         * normalized, about (-0.569, -0.822).
         */
        void addRay(OdDbObjectId spaceId, int row, int col, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(row, col);
            double boxHeight = m_EntityBoxes.getHeight();

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "RAY", m_textSize,
                    TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            OdDbRay pRay = OdDbRay.createObject();
            pRay.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pRay);
            OdGePoint3d basePt = m_EntityBoxes.getBoxCenter(row, col);
            // normalize gives the unit vector that setUnitDir takes; the center and corner differ,
            // so the vector is not zero.
            OdGeVector3d direction = (boxOrigin.subtract(basePt)).normalize();

            pRay.setBasePoint(basePt);
            pRay.setUnitDir(direction);
        }

        void addOrdinateDimensions(OdDbObjectId spaceId, int row, int col, OdDbObjectId pLayerId,
                                          OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase pDb = spaceId.database();

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(row, col);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(row, col);

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "Ordinate",
                    m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);
            addTextEnt(boxSpace, boxOrigin.add(m_textOffset).add(m_textLine),
                    boxOrigin.add(m_textOffset).add(m_textLine), "Dimension", m_textSize, TextHorzMode.kTextLeft,
                    TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            double nGap = boxWidth / 8;
            double vGap = boxHeight / 8;

            OdDbLine pLine = OdDbLine.createObject();
            pLine.setDatabaseDefaults(pDb);
            boxSpace.appendOdDbEntity(pLine);
            OdGePoint3d bspnt = boxOrigin.add(new OdGeVector3d(nGap, vGap, 0));
            OdGePoint3d espnt = boxOrigin.add(new OdGeVector3d(nGap, 1.5, 0));
            pLine.setStartPoint(bspnt);
            pLine.setEndPoint(espnt);

            OdDbOrdinateDimension pXDim = OdDbOrdinateDimension.createObject();
            boxSpace.appendOdDbEntity(pXDim);
            pXDim.setDatabaseDefaults(pDb);

            // The line's end points are read back into new points for the dimensions.
            OdGePoint3d stPt = new OdGePoint3d(), endPt = new OdGePoint3d();
            pLine.getStartPoint(stPt);
            pLine.getEndPoint(endPt);
            // The leader ends 3/8 of the width to the right of the defining point. The second
            // dimension's leader end is also dropped by vGap.
            OdGePoint3d origin = stPt.add(new OdGeVector3d(3 * nGap, 0, 0));
            pXDim.setOrigin(stPt);
            pXDim.setDefiningPoint(stPt);
            pXDim.setLeaderEndPoint(origin);
            pXDim.useYAxis();

            OdDbOrdinateDimension pYDim = OdDbOrdinateDimension.createObject();
            boxSpace.appendOdDbEntity(pYDim);
            pYDim.setDatabaseDefaults(pDb);
            origin = endPt.add(new OdGeVector3d(3 * nGap, -vGap, 0));
            pYDim.setOrigin(stPt);
            pYDim.setDefiningPoint(endPt);
            pYDim.setLeaderEndPoint(origin);
            pYDim.useYAxis();
        }

        /**
         * Fits a degree-3 spline through four points zigzagging across the box, at (1,1), (3,6),
         * (4,2) and (7,7) eighths of the width and height from the bottom-left corner.
         */
        void addSpline(OdDbObjectId spaceId, int row, int col, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(row, col);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(row, col);

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "SPLINE",
                    m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            OdDbSpline pSpline = OdDbSpline.createObject();
            pSpline.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pSpline);

            double nGap = boxWidth / 8;
            double vGap = boxHeight / 8;
            OdGePoint3dArray controlPoints = new OdGePoint3dArray();
            controlPoints.add(boxOrigin.add(new OdGeVector3d(1 * nGap, 1 * vGap, 0)));
            controlPoints.add(boxOrigin.add(new OdGeVector3d(3 * nGap, 6 * vGap, 0)));
            controlPoints.add(boxOrigin.add(new OdGeVector3d(4 * nGap, 2 * vGap, 0)));
            controlPoints.add(boxOrigin.add(new OdGeVector3d(7 * nGap, 7 * vGap, 0)));

            // Fit tolerance 0, a zero start tangent and an end tangent along +X.
            pSpline.setFitData(controlPoints, 3, 0.0, new OdGeVector3d(0, 0, 0), new OdGeVector3d(1, 0, 0));
        }

        /**
         * Adds two four-point traces forming an L. The first runs along the bottom, and its Y
         * values are multiples of nGap, the width step: 0.28125 and 0.5625 for box (3, 4) of width
         * 2.25. The second starts with the first trace's last two points and rises to 7/8 of the
         * height, so the two share an edge.
         */
        void addTraces(OdDbObjectId spaceId, int row, int col, OdDbObjectId pLayerId, OdDbObjectId pTextStyleId) {
            OdDbBlockTableRecord boxSpace = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d boxOrigin = m_EntityBoxes.getBox(row, col);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(row, col);

            addTextEnt(boxSpace, boxOrigin.add(m_textOffset), boxOrigin.add(m_textOffset), "TRACEs",
                    m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, pLayerId, pTextStyleId);

            boxOrigin.setY(boxOrigin.getY() - boxHeight);
            double nGap = boxWidth / 8;
            double vGap = boxHeight / 8;

            OdDbTrace pTrace = OdDbTrace.createObject();
            pTrace.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pTrace);

            OdGePoint3d pts[] = new OdGePoint3d[4];
            // Points go start pair then end pair, the same crosswise order used for the solid.
            pts[0] = boxOrigin.add(new OdGeVector3d(1 * nGap, 2 * nGap, 0));
            pts[1] = boxOrigin.add(new OdGeVector3d(1 * nGap, 1 * nGap, 0));
            pts[2] = boxOrigin.add(new OdGeVector3d(6 * nGap, 2 * nGap, 0));
            pts[3] = boxOrigin.add(new OdGeVector3d(7 * nGap, 1 * nGap, 0));

            pTrace.setPointAt(0, pts[0]);
            pTrace.setPointAt(1, pts[1]);
            pTrace.setPointAt(2, pts[2]);
            pTrace.setPointAt(3, pts[3]);

            pTrace = OdDbTrace.createObject();
            pTrace.setDatabaseDefaults(boxSpace.database());
            boxSpace.appendOdDbEntity(pTrace);

            pts[0] = boxOrigin.add(new OdGeVector3d(6 * nGap, 2 * nGap, 0));
            pts[1] = boxOrigin.add(new OdGeVector3d(7 * nGap, 1 * nGap, 0));
            pts[2] = boxOrigin.add(new OdGeVector3d(6 * nGap, 7 * vGap, 0));
            pts[3] = boxOrigin.add(new OdGeVector3d(7 * nGap, 7 * vGap, 0));

            pTrace.setPointAt(0, pts[0]);
            pTrace.setPointAt(1, pts[1]);
            pTrace.setPointAt(2, pts[2]);
            pTrace.setPointAt(3, pts[3]);
        }

        /**
         * Draws a closed lightweight polyline of eight vertices with two half circles. Bulge 1 on
         * vertex 1 bends the segment to vertex 2 into a half circle, and bulge -1 on vertex 5
         * bends the segment to vertex 6 the other way. For box (3, 5), offsetX is 0.28125, so the
         * first arc spans 5 * 0.28125 = 1.40625 with radius 0.703.
         */
        void addPolyline (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId) {
            OdDbBlockTableRecord blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double boxHeight = m_EntityBoxes.getHeight();
            double boxWidth = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "LWPOLYLINE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            //Adjust offset origin to the next line
            origin.setY((origin.getY() - boxHeight));

            OdDbPolyline        pLW;
            pLW = OdDbPolyline.createObject();
            pLW.setDatabaseDefaults(blockTableRecord.database());
            blockTableRecord.appendOdDbEntity(pLW);

            //Draw polyline
            double offsetX = boxWidth / 8.0;
            double offsetY = boxHeight / 8.0;
            OdGePoint2d point = new OdGePoint2d(origin.getX()+ offsetX * 1.5, origin.getY()+ offsetY * 3.0);
            double bulge = 1.0;
            pLW.addVertexAt(0, point);
            point.setY(point.getY()-offsetY * 0.5);
            pLW.addVertexAt(1, point);
            pLW.setBulgeAt(1, bulge);
            point.setX(point.getX()+offsetX * 5.0);
            pLW.addVertexAt(2, point);
            point.setY(point.getY()+offsetY * 4.0);
            pLW.addVertexAt(3, point);
            point.setX(point.getX()-offsetX * 1.0);
            pLW.addVertexAt(4, point);
            point.setY(point.getY()-offsetY * 4.0);
            pLW.addVertexAt(5, point);
            pLW.setBulgeAt(5, -bulge);
            point.setX(point.getX()-offsetX * 3.0);
            pLW.addVertexAt(6, point);
            point.setY(point.getY()+offsetY * 0.5);
            pLW.addVertexAt(7, point);
            // In offset units the vertices are (1.5,3), (1.5,2.5), (6.5,2.5), (6.5,6.5),
            // (5.5,6.5), (5.5,2.5), (2.5,2.5), (2.5,3). Closing adds the straight segment from the
            // last back to the first.
            pLW.setClosed(true);
        }

        /**
         * Draws an arc of radius 3/8 of the box height, centered 2/8 of the height below the box
         * center and spanning 45 to 135 degrees, and an arc-aligned text bound to it.
         */
        void addArcText (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord    blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d      origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "ARCALIGNED-", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            addTextEnt(blockTableRecord, origin.add(m_textOffset).add(m_textLine), origin.add(m_textOffset).add(m_textLine), "TEXT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            // Create simple arc
            {
                OdDbArc     ptrArc = OdDbArc.createObject();
                ptrArc.setDatabaseDefaults(blockTableRecord.database());
                blockTableRecord.appendOdDbEntity(ptrArc);

                double offsetY = boxHeight / 8.0;
                ptrArc.setCenter(m_EntityBoxes.getBoxCenter(x, y).add(new OdGeVector3d(0.0, -2.0 * offsetY, 0.0)));
                ptrArc.setRadius(3.0 * offsetY);
                ptrArc.setStartAngle(OdaToRadian(45.0));
                ptrArc.setEndAngle(OdaToRadian(135.0));

                //Add text
                OdDbArcAlignedText     ptrText = OdDbArcAlignedText.createObject();
                ptrText.setDatabaseDefaults(blockTableRecord.database());
                blockTableRecord.appendOdDbEntity(ptrText);

                ptrText.setTextString("ArcAligned");
                // The text finds its arc through the arc's object id, which exists only because
                // the arc was appended above.
                ptrText.setArcId(ptrArc.objectId());
                ptrText.setTextStyle(textStyleId);
            }
        }

        /**
         * Draws a crosshatched circle of radius 0.4 * min(width, height) at the box center and
         * covers part of it with a triangular wipeout. For box (3, 7), width 2.25, the radius is
         * 0.9. The triangle's base corners are 0.9 left and right and 1.3 below the center, and
         * its apex is 1.3 above.
         */
        void addWipeout (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord    blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));

            OdGePoint3d           origin = m_EntityBoxes.getBox(x, y);
            OdGePoint3d           center = m_EntityBoxes.getBoxCenter(x, y);
            double f = 0.4;
            double     boxHeight = m_EntityBoxes.getHeight();
            double     boxWidth = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "WIPEOUT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            // Setup Hatch entity
            origin.setY((origin.getY() - boxHeight));
            OdDbHatch  ptrHatch = OdDbHatch.createObject();
            ptrHatch.setDatabaseDefaults(blockTableRecord.database());
            blockTableRecord.appendOdDbEntity(ptrHatch);

            ptrHatch.setAssociative(true);
            ptrHatch.setPattern(OdDbHatch.HatchPatternType.kUserDefined, "_USER");
            ptrHatch.setPatternSpace (0.125); // cross hatching distance
            ptrHatch.setPatternAngle (0.5); // pattern angle in radians
            ptrHatch.setPatternDouble(true); // make double (crosshatch)
            ptrHatch.setHatchStyle(OdDbHatch.HatchStyle.kNormal);

            // setup circle as boundary loop
            OdDbCircle   ptrCircle = OdDbCircle.createObject();
            ptrCircle.setDatabaseDefaults(blockTableRecord.database());
            OdDbObjectIdArray  ids = new OdDbObjectIdArray();
            // The boundary circle is appended first because the associative hatch takes its id.
            ids.add(blockTableRecord.appendOdDbEntity(ptrCircle));
            ptrCircle.setCenter(center);
            ptrCircle.setRadius(Math.min(boxWidth, boxHeight) * f);

            ptrHatch.appendLoop(OdDbHatch.HatchLoopType.kDefault.swigValue(), ids);

            {
                //Add wipeout
                OdDbWipeout     psWipeout =
                        OdDbWipeout.createObject();
                psWipeout.setDatabaseDefaults(blockTableRecord.database());
                blockTableRecord.appendOdDbEntity(psWipeout);

                OdGePoint3dArray  vertices = new OdGePoint3dArray();
                vertices.add(center.add(new OdGeVector3d(-boxWidth * f, -boxHeight * f, 0.0)));
                vertices.add(center.add(new OdGeVector3d( boxWidth * f, -boxHeight * f, 0.0)));
                vertices.add(center.add(new OdGeVector3d(0.0,     +boxHeight * f, 0.0)));
                // The first vertex is repeated at the end to close the boundary polygon.
                vertices.add(center.add(new OdGeVector3d(-boxWidth * f, -boxHeight * f, 0.0)));

                psWipeout.setBoundary(vertices);
                // Display options: shown, clipped, shown when not aligned with the screen, and not
                // transparent.
                psWipeout.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kShow, true);
                psWipeout.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kClip, true);
                psWipeout.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kShowUnAligned, true);
                psWipeout.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kTransparent, false);
            }
        }

        /**
         * Draws an arc of radius 2 from 30 to 90 degrees and a jogged radial dimension on it. The
         * chord point is on the arc at the middle angle, 60 degrees: center + (1, 1.732). The
         * override center is 3 * offsetX right of the true center (0.84375 for width 2.25). The
         * jog point is halfway from there to the chord point, and the text sits 70% of the way
         * from the center to the chord point.
         */
        void addRadialDimensionLarge (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord  blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase      database = layoutBlockTableRecordId.database();
            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();
            double   boxWidth  = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "Radial", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            addTextEnt(blockTableRecord, origin.add(m_textOffset).add(m_textLine), origin.add(m_textOffset).add(m_textLine), "Dim Large", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            //Adjust origin of the next entity
            origin.setY((origin.getY() - boxHeight));

            // Add arc
            OdDbArc  ptrArc = OdDbArc.createObject();
            ptrArc.setDatabaseDefaults(database);
            blockTableRecord.appendOdDbEntity(ptrArc);

            // Fill arc properties
            double offsetX = boxWidth  / 8.0;
            double offsetY = boxHeight / 8.0;

            OdGePoint3d arcOffset = origin.add(new OdGeVector3d(offsetX * 1.0, offsetY * 1.0, 0.0));
            {
                ptrArc.setRadius(2.0);
                ptrArc.setCenter(arcOffset);
                ptrArc.setStartAngle(OdaToRadian(30.0));
                ptrArc.setEndAngle(OdaToRadian(90.0));
            }

            //Add large radial dimension for created arc
            OdDbRadialDimensionLarge  pRadialLargeDim = OdDbRadialDimensionLarge.createObject();
            // Appended before setDatabaseDefaults, unlike the arc above.
            blockTableRecord.appendOdDbEntity(pRadialLargeDim);

            //Fill radial dimension properties
            pRadialLargeDim.setDatabaseDefaults(database);

            //Calculate dimension attributes for large radial dimension
            OdGePoint3d chordPoint = ptrArc.center().add(new OdGeVector3d(ptrArc.radius(), 0.0, 0.0).rotateBy((ptrArc.startAngle() + ptrArc.endAngle()) * 0.5, OdGeVector3d.getKZAxis()));
            OdGePoint3d overridePoint = ptrArc.center().add(new OdGeVector3d(offsetX * 3.0, 0.0, 0.0));
            OdGePoint3d jogPoint = overridePoint.add(new OdGeVector3d(chordPoint.subtract(overridePoint)).multiply(0.5));
            OdGePoint3d center = ptrArc.center();
            OdGePoint3d textPosition = ptrArc.center().add(new OdGeVector3d(chordPoint.subtract(ptrArc.center())).multiply(0.7));
            double jogAngle = OdaToRadian(45.0);
            //Set calculated dimension attributes
            pRadialLargeDim.setCenter(center);
            pRadialLargeDim.setChordPoint(chordPoint);
            pRadialLargeDim.setOverrideCenter(overridePoint);
            pRadialLargeDim.setJogPoint(jogPoint);
            pRadialLargeDim.setTextPosition(textPosition);
            pRadialLargeDim.setJogAngle(jogAngle);
        }

        /**
         * Draws two lines from a common start point, one along 0 degrees and one along 75 degrees,
         * each running from offsetX to 4 * offsetX away from it, and a two-line angular dimension
         * measuring the 75 degrees between them. The dimension arc passes through the bisector at
         * 37.5 degrees, 4 * offsetX + 0.45 out, which is 1.575 for box (3, 9).
         */
        void add2LineAngularDimension (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            OdDbBlockTableRecord  blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase      database = layoutBlockTableRecordId.database();
            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();
            double   boxWidth = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "2 Line Angular", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            addTextEnt(blockTableRecord, origin.add(m_textOffset).add(m_textLine), origin.add(m_textOffset).add(m_textLine), "Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            //Adjust origin of the next entity
            origin.setY((origin.getY() - boxHeight));

            double offsetX = boxWidth  / 8.0;
            double offsetY = boxHeight / 8.0;
            OdGePoint3d startPoint = origin.add(new OdGeVector3d(offsetX * 1.0, offsetY * 1.0, 0.0));
            OdGeVector3d endVector =  new OdGeVector3d(offsetX * 1.0, 0.0, 0.0);
            OdGeVector3d endVector2 =  new OdGeVector3d(offsetX * 4.0, 0.0, 0.0);
            OdGeVector3d bisectVector = new OdGeVector3d(offsetX * 4.0, 0.0, 0.0).add(new OdGeVector3d(0.45, 0.0, 0.0));
            //Add lines to form angular dimension
            //Add line...
            OdDbLine  pLine = OdDbLine.createObject();
            pLine.setDatabaseDefaults(database);
            blockTableRecord.appendOdDbEntity(pLine);

            //Setup line
            pLine.setStartPoint(startPoint.add(endVector));
            pLine.setEndPoint(startPoint.add(endVector2));

            //Determine angle for next line
            double angle = OdaToRadian(75.0);
            // Both vectors are turned in place, so the second line is the first rotated 75 degrees
            // about the shared start point.
            endVector.rotateBy(angle, OdGeVector3d.getKZAxis());
            endVector2.rotateBy(angle, OdGeVector3d.getKZAxis());

            //Add line...
            OdDbLine pLine2 = OdDbLine.createObject();
            pLine2.setDatabaseDefaults(database);
            blockTableRecord.appendOdDbEntity(pLine2);

            pLine2.setStartPoint(startPoint.add(endVector));
            pLine2.setEndPoint(startPoint.add(endVector2));

            //Add 2 line angular dimension object
            OdDb2LineAngularDimension  pAngularDim = OdDb2LineAngularDimension.createObject();
            blockTableRecord.appendOdDbEntity(pAngularDim);


            pAngularDim.setDatabaseDefaults(database);

            //Determine rotated bisect vector
            bisectVector.rotateBy(angle / 2.0, OdGeVector3d.getKZAxis());

            pAngularDim.setArcPoint(startPoint.add(bisectVector));

            // Each extension line takes its start and end from the line entities, read back with
            // getStartPoint and getEndPoint into start and end.
            OdGePoint3d  start = new OdGePoint3d();
            pLine.getStartPoint(start);
            pAngularDim.setXLine1Start(start);

            OdGePoint3d  end = new OdGePoint3d();
            pLine.getEndPoint(end);
            pAngularDim.setXLine1End(end);

            pLine2.getStartPoint(start);
            pAngularDim.setXLine2Start(start);

            pLine2.getEndPoint(end);
            pAngularDim.setXLine2End(end);
        }

        // Add SAT object
        void addACIS (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            // Adds a 3D solid at the box center: the entities read from OdWriteEx.sat if acisIn
            // succeeds, otherwise a sphere of radius 1 built in place. Either way the new ids go
            // into m_layoutEntities, so addLayout gives them a paper-space viewport. The second
            // label, from SAT file, is written only when the file was read.
            OdDbBlockTableRecord  blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "3DSOLID", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            // Read SAT into OdDbEntityPtrArray
            OdDbEntityPtrArray array = new OdDbEntityPtrArray();
            OdGePoint3d pos = m_EntityBoxes.getBoxCenter(x, y);
            // One translation to the box center serves both branches.
            OdGeMatrix3d mat = OdGeMatrix3d.translation(pos.asVector());
            if (OdResult.eOk == OdDbBody.acisIn("OdWriteEx.sat", array) )
            {
                // read OK, so append the entities
                addTextEnt(blockTableRecord, origin.add(m_textOffset).add(m_textLine), origin.add(m_textOffset).add(m_textLine), "from SAT file", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
                // Each entity read from the file is appended to the block record first and then
                // moved.
                for (Iterator iterator = array.iterator(); iterator.hasNext();)
                {
                    OdDbEntity obj = (OdDbEntity) iterator.next();
                    OdDbObjectId entId = blockTableRecord.appendOdDbEntity(obj);
                    obj.transformBy(mat);
                    m_layoutEntities.add(entId);
                }
            }
            else
            {
                // use the 3dSolid methods to create one from scratch
                OdDb3dSolid  pSol = OdDb3dSolid.createObject();
                pSol.setDatabaseDefaults(blockTableRecord.database());
                OdDbObjectId entId = blockTableRecord.appendOdDbEntity(pSol);
                pSol.createSphere(1.0);
                pSol.transformBy(mat);
                m_layoutEntities.add(entId);
            }
        }

        // Add image
        void addImage (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            // Adds a raster image that fills the box exactly. An image definition stored in the
            // image dictionary under OdWriteEx names OdWriteEx.jpg and gets a 1024 by 650
            // descriptor in inch units. The image entity references it and is oriented from the
            // box's bottom-left with u = box width and v = box height. The label comes last, after
            // origin is reset to the top-left corner.
            OdDbBlockTableRecord    blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase     database = layoutBlockTableRecordId.database();

            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();
            double  boxWidth = m_EntityBoxes.getWidth(x, y);

            origin.setY((origin.getY() - boxHeight));

            // Create an image definition in the dictionary
            OdDbDictionary ptrDict = OdDbDictionary.cast(OdDbRasterImageDef.createImageDictionary(database).safeOpenObject(
                    OpenMode.kForWrite) );
            OdDbRasterImageDef ptrImageDef = OdDbRasterImageDef.createObject();
            // setAt returns the definition's id, which the image entity needs for setImageDefId.
            OdDbObjectId    idObj = ptrDict.setAt("OdWriteEx", ptrImageDef);

            // Populate the OdDbRasterImageDef with the (long) name of the physical image file
            ptrImageDef.setSourceFileName("OdWriteEx.jpg");

            // Load the OdDbRasterImageDef
            ptrImageDef.setImage( OdGiRasterImageDesc.createObject(1024, 650, OdGiRasterImage.Units.kInch) );

            // Add the OdDbRasterImage entity
            OdDbRasterImage ptrImage = OdDbRasterImage.createObject();
            ptrImage.setDatabaseDefaults(database);
            blockTableRecord.appendOdDbEntity(ptrImage);
            ptrImage.setImageDefId(idObj);

            // Place the image in the cell
            {
                OdGePoint3d pos = origin.add(new OdGeVector3d(0.0, 0.0, 0.0));
                OdGeVector3d u = new OdGeVector3d(boxWidth, 0.0, 0.0);
                OdGeVector3d v = new OdGeVector3d(0.0, boxHeight, 0.0);
                // u and v give the image's bottom and left edges in drawing units, so the
                // full-size vectors stretch it to the box.
                ptrImage.setOrientation(pos, u, v);
            }
            ptrImage.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kShow, true);
            ptrImage.setDisplayOpt(OdDbRasterImage.ImageDisplayOpt.kShowUnAligned, true);

            //Add text label
            origin = m_EntityBoxes.getBox(x, y);
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "IMAGE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
        }

        // Add xref
        void addXRef (OdDbObjectId layoutBlockTableRecordId, int x, int y, OdDbObjectId layerId, OdDbObjectId textStyleId)
        {
            // Inserts an external reference to OdWriteEx XRef.dwg as block XRefBlock at the box's
            // bottom-left corner and, when its extents can be measured, scales it to fit the box.
            OdDbBlockTableRecord    blockTableRecord = OdDbBlockTableRecord.cast(
                    layoutBlockTableRecordId.safeOpenObject(OpenMode.kForWrite));
            OdDbDatabase      database = layoutBlockTableRecordId.database();

            OdGePoint3d origin = m_EntityBoxes.getBox(x, y);
            double   boxHeight = m_EntityBoxes.getHeight();
            double   boxWidth = m_EntityBoxes.getWidth(x, y);

            //Add text label
            addTextEnt(blockTableRecord, origin.add(m_textOffset), origin.add(m_textOffset), "XREF INSERT", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);

            //Adjust origin of the next entity
            origin.setY((origin.getY() - boxHeight));
            {
                // Opens the block table for writing; the returned object is not kept.
                OdDbBlockTable.cast(
                        database.getBlockTableId().safeOpenObject(OpenMode.kForWrite));

                // Add new BTR as an external reference
                OdDbBlockTableRecord   btrXRef = OdDbXRefManExt.addNewXRefDefBlock(database, "OdWriteEx XRef.dwg", "XRefBlock", false);
                // addInsert makes the reference at scale 1. It is reopened to set its position
                // and, when the extents allow, its scale.
                OdDbBlockReference ptrBR = OdDbBlockReference.cast(addInsert(blockTableRecord, btrXRef.objectId(), 1.0, 1.0).safeOpenObject(
                        OpenMode.kForWrite));
                ptrBR.setPosition(origin);
                OdGeExtents3d  ext = new OdGeExtents3d();

                // Set BlockReference scale
                if ((ptrBR.getGeomExtents(ext) == OdResult.eOk) && ext.isValidExtents())
                {
                    // The smaller of width over the extents' X size and 0.875 * height over their
                    // Y size, which keeps the aspect ratio and leaves the top eighth of the box
                    // for the label.
                    double scaleFactor = Math.min(boxWidth / (ext.maxPoint().getX() - ext.minPoint().getX())
                            , boxHeight * 0.875 / (ext.maxPoint().getY() - ext.minPoint().getY()));
                    ptrBR.setScaleFactors(new OdGeScale3d(scaleFactor, scaleFactor, 1.0));

                    // min - origin is the geometry's offset from the insertion point at scale 1.
                    // After scaling, that offset is scaleFactor times as large, so subtracting it
                    // puts the lower-left corner on origin. For example, offset (2, 1) with scale
                    // 0.5 gives position origin - (1, 0.5).
                    origin = origin.subtract(ext.minPoint().subtract(origin.asVector()).asVector().multiply(scaleFactor));
                    ptrBR.setPosition(origin);
                }
            }
        }

    /**
     * Adds a 4-row, 3-column table filling box (row, col): a merged title row, a header row, a
     * data row, and a row with two block cells showing blockId, one turned 30 degrees. Column
     * width is width/3 and row height height/4, about 1.708 and 0.8125 for box (4, 2) of width
     * 5.125. Text heights are 0.5, 0.3 and 0.25 of the row heights.
     */
    void addTable(OdDbObjectId ownerId, OdDbObjectId blockId,
                  int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      m_EntityBoxes.getBoxCenter(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Create table
      OdDbTable pTable = OdDbTable.createObject();
      // The table's id goes into m_layoutEntities, beside the solid that addACIS records there.
      OdDbObjectId pTableId = pRec.appendOdDbEntity(pTable);
      m_layoutEntities.add(pTableId);
      pTable.setDatabaseDefaults(pRec.database());
      pTable.setNumColumns(3);
      pTable.setNumRows(4);
      // The layout is generated after the row and column counts are set, and before the widths,
      // heights and cells are filled.
      pTable.generateLayout();
      pTable.setColumnWidth(boxWidth / pTable.numColumns());
      pTable.setRowHeight(boxHeight / pTable.numRows());
      pTable.setPosition(point);
      pTable.setTextStyle(textStyle);
      // Title and headers text height
      pTable.setTextHeight(0.5 * pTable.rowHeight(0), RowType.kTitleRow.swigValue());
      pTable.setTextHeight(0.3 * pTable.rowHeight(1), RowType.kHeaderRow.swigValue());
      pTable.setTextHeight(0.25 * pTable.rowHeight(2), RowType.kDataRow.swigValue());
      // Set cell alignment
      for (int rn = 1; rn < pTable.numRows(); rn++)
      {
        // Rows 1 to 3 are centered in every cell; row 0 is not included.
        for (int cn = 0;cn < pTable.numColumns(); cn++)
          pTable.setAlignment(rn, cn, CellAlignment.kMiddleCenter);
      }
      // Set title text and cell merge
      pTable.mergeCells(0, 0, 0, pTable.numColumns() - 1);
      // The title goes in cell (0, 0), the anchor of the merge over columns 0 to 2.
      pTable.setTextString(0, 0, "Title of TABLE");
      // Set headers text
      pTable.setTextString(1, 0, "Header0");
      pTable.setTextString(1, 1, "Header1");
      pTable.setTextString(1, 2, "Header2");
      // Set data texts
      pTable.setTextString(2, 0, "Data0");
      pTable.setTextString(2, 1, "Data1");
      pTable.setTextString(2, 2, "Data2");
      // Set block references
      pTable.setCellType(3, 0, CellType.kBlockCell);
      // Cell (3, 0) shows the block at scale 1 and rotation 0 with auto scale on, cell (3, 1)
      // holds a text pointing to it, and cell (3, 2) shows the block again rotated 30 degrees.
      // recomputeTableBlock then rebuilds the table's graphics from all the cells.
      pTable.setBlockTableRecordId(3, 0, blockId);
      pTable.setBlockScale(3, 0, 1.0);
      pTable.setAutoScale(3, 0, true);
      pTable.setBlockRotation(3, 0, 0);
      pTable.setTextString(3, 1, "<-Block Cell.");
      pTable.setCellType(3, 2, CellType.kBlockCell);
      pTable.setBlockTableRecordId(3, 2, blockId);
      pTable.setAutoScale(3, 2, true);
      pTable.setBlockRotation(3, 2, OdaToRadian(30));
      // Refresh table view
      pTable.recomputeTableBlock();
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "ACAD_TABLE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
    }

    // Add diametric dimension and circle
    void addDiametricDimension(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Draws a circle of radius 0.5, placed 0.625 right of and 3/8 of the box height above the
      // box's bottom-left corner, and a diametric dimension across it.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Diametric", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      addTextEnt(pRec, point.add(m_textOffset).add(m_textLine),
                 point.add(m_textOffset).add(m_textLine),
                 "Dimension", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      // Adjust point for entites
      point.setY(point.getY() - boxHeight);
      // Create circle
      OdDbCircle pCircle = OdDbCircle.createObject();
      pCircle.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pCircle);
      pCircle.setCenter(point.add(new OdGeVector3d(0.625, 3.0 * boxHeight / 8.0, 0.0)));
      pCircle.setRadius(0.5);
      // Create diametric dimension
      OdDbDiametricDimension pDimension = OdDbDiametricDimension.createObject();
      pDimension.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pDimension);
      OdGeVector3d adjVec = new OdGeVector3d(pCircle.radius(), 0.0, 0.0);
      adjVec.rotateBy(OdaToRadian(75.0), OdGeVector3d.getKZAxis());
      // The chord point is on the circle at 75 degrees and the far chord point directly opposite
      // at 255 degrees, so the dimension spans the 1.0 diameter.
      pDimension.setChordPoint(pCircle.center().add(adjVec));
      pDimension.setFarChordPoint(pCircle.center().subtract(adjVec));
      pDimension.setLeaderLength(0.125);
      pDimension.useDefaultTextPosition();
    }

    // Add shape
    void addShape(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Adds the shape named CIRC1 at the box center, 3/8 of the box width in size and rotated 90
      // degrees. For box (4, 4), width 2.25, the size is 0.84375.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Shape", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
      OdGePoint3d blockCenter = m_EntityBoxes.getBoxCenter(row, col);

        // Create shape
      OdDbShape pShape = OdDbShape.createObject();
      pShape.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pShape);
      double shapeSize = 3.0 * boxWidth / 8.0;
      point.setY(point.getY()- shapeSize);
      pShape.setSize(shapeSize);
      pShape.setPosition(blockCenter);
      pShape.setRotation(OdaToRadian(90.0));
      pShape.setName("CIRC1");
    }

    // Add minsert
    void addMInsert(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle, OdDbObjectId blockId)
    {
      // Adds a 2 by 3 array insert of blockId at quarter scale, starting 2/8 of the width and
      // height in from the box's bottom-left corner. Rows are half the box height apart and
      // columns a quarter of the width apart, which is 1.625 and 1.28125 for box (4, 5) of width
      // 5.125.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset), "MInsert",
                 m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
      // Adjust point for entites
      point.setY(point.getY() - boxHeight);
      // Create minsert
      OdDbMInsertBlock pMInsert = OdDbMInsertBlock.createObject();
      pMInsert.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pMInsert);
      pMInsert.setBlockTableRecord(blockId);
      pMInsert.setPosition(point.add(new OdGeVector3d(2.0 * boxWidth / 8.0, 2.0 * boxHeight / 8.0, 0.0)
      ));
      pMInsert.setScaleFactors(new OdGeScale3d(0.25));
      pMInsert.setRows(2);
      pMInsert.setColumns(3);
      pMInsert.setRowSpacing(4.0 * boxHeight / 8.0);
      pMInsert.setColumnSpacing(2.0 * boxWidth / 8.0);
    }

    // Add xline
    void addXline(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Adds a construction line through the box center toward its bottom-left corner; unlike the
      // ray in addRay, it extends in both directions.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "XLINE", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      // Adjust point for entites
      point.setY(point.getY() - boxHeight);
      // Create xline
      OdDbXline pXline = OdDbXline.createObject();
      pXline.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(pXline);
      OdGePoint3d blockCenter = m_EntityBoxes.getBoxCenter(row, col);
      OdGeVector3d direction = point.subtract(blockCenter).normalize();
      pXline.setBasePoint(blockCenter);
      pXline.setUnitDir(direction);
    }
    // Add custom objects
    void addCustomObjects(OdDbDatabase pDb)
    {
      // Stores an Xrecord named PROPERTIES_1 in a new dictionary under the named-objects
      // dictionary. Its data is a three-link chain: type 1000 holding a string, then 40 holding a
      // double and 70 holding a 16-bit integer, each type code paired with the matching setter.
      OdDbDictionary namedDic = OdDbDictionary.cast( pDb.getNamedObjectsDictionaryId().safeOpenObject(OpenMode.kForWrite));

      OdDbDictionary pTeigha_obj_dic = OdDbDictionary.createObject();
      // The new dictionary joins its parent before the Xrecord is put into it.
      namedDic.setAt("TEIGHA_OBJECTS", pTeigha_obj_dic);
      // Create Xrecord object
      OdDbXrecord pXrecord = OdDbXrecord.createObject();
      pTeigha_obj_dic.setAt("PROPERTIES_1", pXrecord);

        OdResBuf pResBuf = OdResBuf.createObject();
        pResBuf.setRestype(1000);
        // pTemp walks along the chain while pResBuf stays on its head.
        OdResBuf pTemp = pResBuf;
        pTemp.setString("Sample XRecord Data");

      pTemp = appendXDataPair(pTemp,40);
      pTemp.setDouble(3.14159);
      pTemp = appendXDataPair(pTemp, 70);
      pTemp.setInt16((short) 312);
      // The whole chain is passed from its head
      pXrecord.setFromRbChain(pResBuf);
    }

    // Add OLE2 object
    void addOLE2FrameFromFile(OdDbObjectId ownerId, int row, int col,
                              String fileName, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Embeds the OLE document read from fileName + .ole, which is OdWriteEx.xls.ole for
      // fillDatabase's argument. Its frame is sized to fit below the label while keeping the
      // document's aspect ratio. If opening the file throws, pFrame stays null, nothing is
      // appended and only a message is printed. The label shows the OLE user type read back from
      // the frame.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      OdGePoint3d blockCenter = m_EntityBoxes.getBoxCenter(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);

      OdDbOle2Frame pFrame = null;
      try
      {
          OdStreamBuf stream = TD_Db.odSystemServices().createFile(fileName + ".ole", FileAccessMode.kFileRead,
                  FileShareMode.kShareDenyReadWrite, FileCreationDisposition.kOpenExisting);
          pFrame = OdDbOle2Frame.createObject();
          OdOleItemHandler pItemHandler = pFrame.getItemHandler();
          pItemHandler.setCompoundDocument(stream.length(), stream);
          pItemHandler.setDrawAspect(OdOleItemHandler.DvAspect.kContent);
          // The document size is set in HIMETRIC units; height and width are read back below to
          // get its aspect ratio.
          pFrame.unhandled_setHimetricSize(6879, 3704);
      }
      catch (Exception e)
      {
         System.out.println("Ole file: "+fileName+" not found, no OdDbOle2Frame entity created.");
      }
      if (pFrame != null)
      {
        pFrame.setDatabaseDefaults(pRec.database());
        pRec.appendOdDbEntity(pFrame);
        // Insert text
        addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                    "OLE2: " + pFrame.getUserType(), m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

        // Adjust frame size by text height
        double frameHeight = boxHeight + m_textOffset.getY() - 1.5 * m_textSize;
        // The usable height is the box height less the title: 0.1 offset plus 1.5 text heights,
        // 0.4 in all, leaving 2.85. The center moves down by half of that title band, 0.2.
        blockCenter.setY(blockCenter.getY() + m_textOffset.getY() / 2);
        blockCenter.setY(blockCenter.getY() - 1.5 * m_textSize / 2);
        // Adjust frame size by aspect
        double vHeight95 = frameHeight * 0.95;
        // frameWidth and frameHeight become half-sizes of 95% of the usable area, about 2.434 by
        // 1.354 for box (5, 1) of width 5.125.
        double vWidth95 = boxWidth * 0.95;
        double frameWidth = vWidth95/2.0;
        frameHeight = vHeight95/2.0;

        double height = pFrame.unhandled_himetricHeight();
        double width = pFrame.unhandled_himetricWidth();
        // If the document is relatively wider than the frame, the height shrinks to keep its
        // aspect; otherwise the width does. Example: a 2 by 1 document in a 2.434 by 1.354
        // half-frame gives 0.5 < 0.556, so the half-height becomes 2.434 * 0.5 = 1.217.
        if (height / width < frameHeight / frameWidth)
        {
          frameHeight = frameWidth * height / width;
        }
        else
        {
          frameWidth = frameHeight * width / height;
        }
        // Each corner's X and Y are set so the left, right, top and bottom edges share
        // coordinates, giving an axis-aligned rectangle around blockCenter.
        OdRectangle3d rect = new OdRectangle3d();
        rect.getLowLeft().setX(blockCenter.getX() - frameWidth);
        rect.getUpLeft().setX(rect.getLowLeft().getX());
        rect.getUpRight().setY(blockCenter.getY() + frameHeight);
        rect.getUpLeft().setY(rect.getUpRight().getY());
        rect.getLowRight().setX(blockCenter.getX() + frameWidth);
        rect.getUpRight().setX(rect.getLowRight().getX());
        rect.getLowRight().setY(blockCenter.getY() - frameHeight);
        rect.getLowLeft().setY(rect.getLowRight().getY());
        pFrame.setPosition(rect);
      }
    }

    // Add solid entities
    void addBox(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Creates a box solid centered at the origin, 6/8 of the width in X and Z and 6/8 of the
      // height in Y, then translates it to the box center. For box (5, 2), width 2.25, it is
      // 1.6875 by 2.4375 by 1.6875.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset), "Box", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      OdDb3dSolid p3dSolid = OdDb3dSolid.createObject();
      p3dSolid.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(p3dSolid);

      OdGeMatrix3d matTrans = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(row, col).asVector());
      p3dSolid.createBox(boxWidth * 6.0 / 8.0, boxHeight * 6.0 / 8.0, boxWidth * 6.0 / 8.0);
      p3dSolid.transformBy(matTrans);
    }

    void addFrustum(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Creates a frustum at the origin and moves it to the box center. Height is 6/8 of the
      // width, the elliptical base radii are 3/8 of the width and 3/8 of the height, and the top
      // radius is 1/8 of the width. For box (5, 3), width 2.25: 1.6875 high, base 0.84375 by
      // 1.21875, top 0.28125.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Frustum", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      OdDb3dSolid p3dSolid = OdDb3dSolid.createObject();
      p3dSolid.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(p3dSolid);

      OdGeMatrix3d matTrans = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(row, col).asVector());
      p3dSolid.createFrustum(6.0 * boxWidth / 8.0, 3.0 * boxWidth / 8.0, 3.0 * boxHeight / 8.0, 1.0 * boxWidth / 8.0);
      p3dSolid.transformBy(matTrans);
    }

    void addTorus(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Creates a torus with major radius 2/8 and minor radius 1/8 of the box width and moves it
      // to the box center. For box (5, 5), width 2.25, the radii are 0.5625 and 0.28125, so it
      // reaches 0.84375 from the center.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Torus", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
      
      OdDb3dSolid p3dSolid = OdDb3dSolid.createObject();
      p3dSolid.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(p3dSolid);
      
      OdGeMatrix3d matTrans = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(row, col).asVector());
      p3dSolid.createTorus(2.0 * boxWidth / 8.0, 1.0 * boxWidth / 8.0);
      p3dSolid.transformBy(matTrans);
    }

    void addWedge(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Creates a wedge with the same 6/8 dimensions as addBox and moves it to the box center.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxHeight = m_EntityBoxes.getHeight();
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Insert text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Wedge", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);

      OdDb3dSolid p3dSolid = OdDb3dSolid.createObject();
      p3dSolid.setDatabaseDefaults(pRec.database());
      pRec.appendOdDbEntity(p3dSolid);

      OdGeMatrix3d matTrans = OdGeMatrix3d.translation(m_EntityBoxes.getBoxCenter(row, col).asVector());
      p3dSolid.createWedge(boxWidth * 6.0 / 8.0, boxHeight * 6.0 / 8.0, boxWidth * 6.0 / 8.0);
      p3dSolid.transformBy(matTrans);
    }

    // Add region
    void addRegion(OdDbObjectId ownerId, int row, int col, OdDbObjectId textLayer, OdDbObjectId textStyle)
    {
      // Builds a region from a circle of radius 3/8 of the box width at the box center. The circle
      // is only an input curve and is not added to the database.
      OdDbBlockTableRecord pRec = OdDbBlockTableRecord.cast(ownerId.safeOpenObject(OpenMode.kForWrite));
      OdGePoint3d point = m_EntityBoxes.getBox(row, col);
      double boxWidth = m_EntityBoxes.getWidth(row, col);
      // Add title text
      addTextEnt(pRec, point.add(m_textOffset), point.add(m_textOffset),
                 "Region", m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayer, textStyle);
      OdDbCircle pCircle = OdDbCircle.createObject();
      pCircle.setDatabaseDefaults(pRec.database());
      pCircle.setCenter(m_EntityBoxes.getBoxCenter(row, col));
      pCircle.setRadius(3.0 * boxWidth / 8.0);
      // Creates region
      OdRxObjectPtrArray pRegion = new OdRxObjectPtrArray();
      OdRxObjectPtrArray curveSegs = new OdRxObjectPtrArray();
      curveSegs.add(pCircle);
      // createFromCurves fills pRegion, and its first entry is appended only when the call returns
      // eOk.
      if (OdResult.eOk == OdDbRegion.createFromCurves(curveSegs, pRegion))
      {
        pRec.appendOdDbEntity(OdDbEntity.cast(pRegion.get(0)));
      }
    }

        // add helix
        void addHelix(OdDbObjectId modelSpaceId,
                            int lineno,                     // line number
                            int columnno,                   // column number
                            OdDbObjectId textLayerId,
                            OdDbObjectId textStyleId)
        {
            // helix axis is Z Axis, no rotation matrix needed

            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);

            // entity box height
            double boxHeight = m_EntityBoxes.getHeight();
            // entity box width
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);

            // Add Text entity
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Helix", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);

            // A six-turn helix rising the full 3.25 box height from the box center, with base
            // radius w/6 set through the start point and top radius 3w/8. For box (6, 2), width
            // 2.25, that is 0.375 widening to 0.84375, with turns about 0.54 high. createHelix
            // builds the curve from these values at the end.
            OdDbHelix pHelix = OdDbHelix.createObject();

            pHelix.setDatabaseDefaults(ms.database());

            // append helix
            ms.appendOdDbEntity(pHelix);

            // The height constraint is chosen before the height, points, radius and turns are set.
            pHelix.setConstrain(OdDbHelix.ConstrainType.kHeight);
            // helix height
            pHelix.setHeight(boxHeight);
            // helix axis and base point
            pHelix.setAxisPoint(entBox.add(new OdGeVector3d(boxWidth/2, -boxHeight/2, 0)));
            // The start point lies w/6 along X from the axis point, which fixes the base radius
            // and the start angle.
            pHelix.setStartPoint((pHelix.axisPoint()).add(new OdGeVector3d(boxWidth/6, 0, 0)));

            // twist, top radius and turn count
            pHelix.setTwist(false);
            pHelix.setTopRadius((boxWidth * 3)/8);
            pHelix.setTurns(6);

            pHelix.createHelix();
        }

        void addDwfUnderlay(OdDbObjectId modelSpaceId,
                            int lineno,                     // line number
                            int columnno,                   // column number
                            OdDbObjectId textLayerId,
                            OdDbObjectId textStyleId)
        {
            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);

            // entity box height
            double boxHeight = m_EntityBoxes.getHeight();
            // entity box width
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);

            // Add Text entity
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Dwf reference", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);

            // A DWF definition naming OdWriteEx.dwf and its item is posted to the database under
            // the key OdWriteEx - plus the item name. The returned id links the reference appended
            // next, which sits w/4 left of the box's left edge and half the box height down, at
            // scale 0.001.
            OdDbDwfDefinition pDwfDef = OdDbDwfDefinition.createObject();
            // Set file and item names
            String itemName = "Unsaved Drawing-Model";
            pDwfDef.setSourceFileName("OdWriteEx.dwf");
            pDwfDef.setItemName(itemName);
            OdDbObjectId idDwf = pDwfDef.postDefinitionToDb(modelSpaceId.database(),
                                                            "OdWriteEx - " + itemName);
            OdDbDwfReference pDwfRef = OdDbDwfReference.createObject();
            pDwfRef.setDatabaseDefaults(ms.database());
            // append DWF reference
            ms.appendOdDbEntity(pDwfRef);
            // set underlay properties
            pDwfRef.setDefinitionId(idDwf);
            pDwfRef.setPosition(entBox.add(new OdGeVector3d(-boxWidth/4, -boxHeight/2, 0)));
            pDwfRef.setScaleFactors(new OdGeScale3d(0.001));
        }

        void addDgnUnderlay(OdDbObjectId modelSpaceId,
                            int lineno,                     // line number
                            int columnno,                   // column number
                            OdDbObjectId textLayerId,
                            OdDbObjectId textStyleId)
        {
            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            // entity box height
            double boxHeight = m_EntityBoxes.getHeight();

            // Add Text entity
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Dgn reference", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);

            // Same steps as the DWF underlay: the definition for OdWriteEx.dgn with item Model is
            // posted under OdWriteEx - Model, and the reference at the box's bottom-left corner
            // uses scale 0.0004.
            OdDbDgnDefinition pDgnDef = OdDbDgnDefinition.createObject();
            // Set file and item names
            String itemName = "Model";
            pDgnDef.setSourceFileName("OdWriteEx.dgn");
            pDgnDef.setItemName(itemName);
            OdDbObjectId idDgn = pDgnDef.postDefinitionToDb(modelSpaceId.database(),
                                                            "OdWriteEx - " + itemName);
            OdDbDgnReference pDgnRef = OdDbDgnReference.createObject();
            pDgnRef.setDatabaseDefaults(ms.database());
            // append DGN reference
            ms.appendOdDbEntity(pDgnRef);
            // set underlay properties
            pDgnRef.setDefinitionId(idDgn);
            pDgnRef.setPosition(entBox.add(new OdGeVector3d(0, -boxHeight, 0)));
            pDgnRef.setScaleFactors(new OdGeScale3d(0.0004));
        }

        void addPdfUnderlay(OdDbObjectId modelSpaceId,
                            int lineno,                     // line number
                            int columnno,                   // column number
                            OdDbObjectId textLayerId,
                            OdDbObjectId textStyleId)
        {
            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);

            // entity box height
            double boxHeight = m_EntityBoxes.getHeight();

            // Add Text entity
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Pdf reference", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);

            // The definition for item 1 of OdWriteEx.pdf is posted under OdWriteEx - 1, and the
            // reference at the box's bottom-left corner uses scale 0.2.
            OdDbPdfDefinition pPdfDef = OdDbPdfDefinition.createObject();
            // Set file and item names
            String itemName = "1";
            pPdfDef.setSourceFileName("OdWriteEx.pdf");
            pPdfDef.setItemName(itemName);
            OdDbObjectId idPdf = pPdfDef.postDefinitionToDb(modelSpaceId.database(),
                                                             "OdWriteEx - " + itemName);
            OdDbPdfReference pPdfRef = OdDbPdfReference.createObject();
            pPdfRef.setDatabaseDefaults(ms.database());
            // append PDF reference
            ms.appendOdDbEntity(pPdfRef);
            // set underlay properties
            pPdfRef.setDefinitionId(idPdf);
            pPdfRef.setPosition(entBox.add(new OdGeVector3d(0, -boxHeight, 0)));
            pPdfRef.setScaleFactors(new OdGeScale3d(.2));
        }

        void addLights(OdDbObjectId modelSpaceId,
                       int lineno,                     // line number
                       int columnno,                   // column number
                       OdDbObjectId textLayerId,
                       OdDbObjectId textStyleId)
        {
            // open modelspace
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // entity box
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);

            // Add Light
            //
            OdDbLight pLight = OdDbLight.createObject();

            // A point light placed at the box center; the label follows the light.
            pLight.setDatabaseDefaults(ms.database());
            // append light
            ms.appendOdDbEntity(pLight);
            pLight.setPosition(m_EntityBoxes.getBoxCenter(lineno, columnno));
            pLight.setLightType(OdGiDrawable.DrawableType.kPointLight);

            // Add Text entity
            //
            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Light", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);
        }

        void addSubDMeshes(OdDbObjectId modelSpaceId,
                          int lineno,                     // line number
                          int columnno,                   // column number
                          OdDbObjectId textLayerId,
                          OdDbObjectId textStyleId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // Builds a subdivision mesh from DbSubDMeshData's 8 by 2 by 2 box, scales it to 70% of
            // the limiting box dimension and moves it to the box center. For box (6, 7), width
            // 2.25, the scale is min(1.575 / 8, 2.275 / 2) = 0.196875.
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbSubDMesh meshEnt = OdDbSubDMesh.createObject();
            meshEnt.setDatabaseDefaults(ms.database());
            ms.appendOdDbEntity(meshEnt);

            OdIntArray[] faceArray = new OdIntArray[1];
            faceArray[0] = new OdIntArray();
            OdGeExtents3d[] extentsArray = new OdGeExtents3d[1];
            extentsArray[0] = new OdGeExtents3d();
            OdGePoint3dArray[] vertexArray = new OdGePoint3dArray[1];
            vertexArray[0] = new OdGePoint3dArray();

            // The one-element arrays are out-parameters that set fills in place.
            DbSubDMeshData.set(vertexArray, faceArray, extentsArray);

            // The last argument is the subdivision level, 0.
            meshEnt.setSubDMesh(vertexArray[0], faceArray[0], 0);

            double sc = Math.min(boxWidth * 0.7 / (extentsArray[0].maxPoint().getX() - extentsArray[0].minPoint().getX()),
                                 boxHeight * 0.7 / (extentsArray[0].maxPoint().getY() - extentsArray[0].minPoint().getY()));

            // Scaling is about the extents' center, which is the origin for this mesh, so the
            // center does not move. The translation then carries that same center to the box
            // center.
            OdGeMatrix3d xROT = OdGeMatrix3d.scaling(sc, extentsArray[0].center());
            meshEnt.transformBy(xROT);

            xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extentsArray[0].center().asVector()));
            meshEnt.transformBy(xROT);

            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "SubDMesh", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);
        }

        void addExtrudedSurfaces(OdDbObjectId modelSpaceId,
                                 int lineno,                     // line number
                                 int columnno,                   // column number
                                 OdDbObjectId textLayerId,
                                 OdDbObjectId textStyleId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // Extrudes an ellipse (center at the origin, major radius 2, ratio 0.5) along (0, 1,
            // 3), then centers the result in the box and scales it to 70% of the box width or
            // height, whichever limits. Any Exception is swallowed, and then no label is written.
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.set(new OdGePoint3d(0,0,0), new OdGeVector3d(0,0,1), new OdGeVector3d(2, 0, 0), 0.5);
            try{
                // The stream for extrudedsurf.sat is passed to the creation call.
                OdStreamBuf pStream = TD_Db.odSystemServices().createFile("extrudedsurf.sat");

                OdDbExtrudedSurface pExtrSurf = OdDbExtrudedSurface.createObject();
                OdDbSweepOptions pSweepOptions = new OdDbSweepOptions();
                pExtrSurf.createExtrudedSurface(pEllipse,
                                                new OdGeVector3d(0,1,3),
                                                pSweepOptions,
                                                pStream);
                pExtrSurf.setDatabaseDefaults(ms.database());
                ms.appendOdDbEntity(pExtrSurf);

                // The extents are measured once, before the move. Translation does not change
                // their size, so the same extents give the scale factor.
                OdGeExtents3d extents = new OdGeExtents3d();
                pExtrSurf.getGeomExtents(extents);
                OdGeMatrix3d xROT = new OdGeMatrix3d();
                xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extents.center().asVector()));
                pExtrSurf.transformBy(xROT);

                double sc = Math.min((boxWidth * 0.7) / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                     (boxHeight * 0.7) / (extents.maxPoint().getY() - extents.minPoint().getY()));
                // Scaling is about the box center, where the surface's center now lies, so the
                // surface stays centered.
                xROT.setToScaling(sc, m_EntityBoxes.getBoxCenter(lineno, columnno));
                pExtrSurf.transformBy(xROT);

                addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Extruded surf", m_textSize,
                           TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);
            }
            catch (Exception e) {
            }
        }

        void addRevolvedSurfaces(OdDbObjectId modelSpaceId,
                                 int lineno,                     // line number
                                 int columnno,                   // column number
                                 OdDbObjectId textLayerId,
                                 OdDbObjectId textStyleId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // Same steps as addExtrudedSurfaces but with a revolved surface and the stream
            // revolvedsurf.sat.
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.set(new OdGePoint3d(0,0,0), new OdGeVector3d(0,0,1), new OdGeVector3d(2, 0, 0), 0.5);
            try{
                OdStreamBuf pStream = TD_Db.odSystemServices().createFile("revolvedsurf.sat");

                OdDbRevolvedSurface pRevSurf = OdDbRevolvedSurface.createObject();
                OdDbRevolveOptions pOptions = new OdDbRevolveOptions();
                // The ellipse turns about an axis through (5, 0, 0) along Y by 3.14 radians, just
                // under half a turn, starting at angle 0.
                pRevSurf.createRevolvedSurface(pEllipse,
                                               (new OdGePoint3d(5,0,0)),
                                               new OdGeVector3d(0,1,0),
                                               3.14, 0, pOptions, pStream);
                pRevSurf.setDatabaseDefaults(ms.database());
                ms.appendOdDbEntity(pRevSurf);

                OdGeExtents3d extents = new OdGeExtents3d();
                pRevSurf.getGeomExtents(extents);
                OdGeMatrix3d xROT = new OdGeMatrix3d();
                xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extents.center().asVector()));
                pRevSurf.transformBy(xROT);

                double sc = Math.min((boxWidth * 0.7) / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                     (boxHeight * 0.7) / (extents.maxPoint().getY() - extents.minPoint().getY()));
                xROT.setToScaling(sc, m_EntityBoxes.getBoxCenter(lineno, columnno));
                pRevSurf.transformBy(xROT);

                addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Revolved surf", m_textSize,
                           TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);
            }
            catch (Exception e) {
            }
        }

        void addPlaneSurfaces(OdDbObjectId modelSpaceId,
                              int lineno,                     // line number
                              int columnno,                   // column number
                              OdDbObjectId textLayerId,
                              OdDbObjectId textStyleId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // Builds a planar surface from a region made from the same ellipse, then centers and
            // scales it the way the other surface methods do. Unlike them, it has no try block.
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.set(new OdGePoint3d(0,0,0), new OdGeVector3d(0,0,1), new OdGeVector3d(2, 0, 0), 0.5);

            OdDbPlaneSurface pPlaneSurf = OdDbPlaneSurface.createObject();

            OdRxObjectPtrArray curves = new OdRxObjectPtrArray();
            curves.add( pEllipse );
            OdRxObjectPtrArray regions = new OdRxObjectPtrArray();
            // The region is built into regions, and its first entry is the one given to
            // createFromRegion.
            OdDbRegion.createFromCurves(curves, regions);

            pPlaneSurf.createFromRegion(OdDbRegion.cast(regions.get(0)));
            pPlaneSurf.setDatabaseDefaults(ms.database());
            ms.appendOdDbEntity(pPlaneSurf);

            OdGeExtents3d extents = new OdGeExtents3d();
            pPlaneSurf.getGeomExtents(extents);
            OdGeMatrix3d xROT = new OdGeMatrix3d();
            xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extents.center().asVector()));
            pPlaneSurf.transformBy(xROT);

            double sc = Math.min((boxWidth * 0.7) / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                 (boxHeight * 0.7) / (extents.maxPoint().getY() - extents.minPoint().getY()));
            xROT.setToScaling(sc, m_EntityBoxes.getBoxCenter(lineno, columnno));
            pPlaneSurf.transformBy(xROT);

            addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Plane surf", m_textSize,
                       TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);
        }

        void addLoftedSurfaces(OdDbObjectId modelSpaceId,
                               int lineno,                     // line number
                               int columnno,                   // column number
                               OdDbObjectId textLayerId,
                               OdDbObjectId textStyleId)
        {
            // open modelspace
            //
            OdDbBlockTableRecord ms = OdDbBlockTableRecord.cast(modelSpaceId.safeOpenObject(OpenMode.kForWrite));
            // Lofts between two cross sections: the ellipse, and a copy scaled by 0.5 about the
            // origin and lifted 3 along Z, which gives a tapering surface. It is then centered and
            // scaled like the other surfaces; any Exception skips the label.
            OdGePoint3d entBox = m_EntityBoxes.getBox(lineno, columnno);
            double boxWidth = m_EntityBoxes.getWidth(lineno, columnno);
            double boxHeight = m_EntityBoxes.getHeight();

            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            pEllipse.set(new OdGePoint3d(0,0,0), new OdGeVector3d(0,0,1), new OdGeVector3d(2, 0, 0), 0.5);
            try{
                OdStreamBuf pStream = TD_Db.odSystemServices().createFile("loftedsurf.sat");

                OdDbLoftedSurface pLoftedSurf = OdDbLoftedSurface.createObject();
                OdDbEntityPtrArray crossSectionCurves = new OdDbEntityPtrArray();
                crossSectionCurves.add(pEllipse);

                OdGeMatrix3d xForm = new OdGeMatrix3d();
                xForm.setToScaling(0.5);
                // The scaled copy is written into pEnt and added as the second section.
                OdDbEntity pEnt = OdDbEntity.createObject();
                pEllipse.getTransformedCopy(xForm, pEnt);
                crossSectionCurves.add(pEnt);

                // The lift along Z is applied to the copy at index 1 only.
                xForm.setToTranslation(new OdGeVector3d(0, 0, 3));
                crossSectionCurves.get( 1 ).transformBy(xForm);

                pLoftedSurf.createLoftedSurface(crossSectionCurves,
                                                new OdDbEntityPtrArray(),
                                                null,
                                                new OdDbLoftOptions(), pStream);
                pLoftedSurf.setDatabaseDefaults(ms.database());
                ms.appendOdDbEntity(pLoftedSurf);

                OdGeExtents3d extents = new OdGeExtents3d();
                pLoftedSurf.getGeomExtents(extents);
                OdGeMatrix3d xROT = new OdGeMatrix3d();
                xROT.setToTranslation(m_EntityBoxes.getBoxCenter(lineno, columnno).asVector().subtract(extents.center().asVector()));
                pLoftedSurf.transformBy(xROT);

                double sc = Math.min((boxWidth * 0.7) / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                     (boxHeight * 0.7) / (extents.maxPoint().getY() - extents.minPoint().getY()));
                xROT.setToScaling(sc, m_EntityBoxes.getBoxCenter(lineno, columnno));
                pLoftedSurf.transformBy(xROT);

                addTextEnt(ms, entBox.add(m_textOffset), entBox.add(m_textOffset), "Lofted surf", m_textSize,
                           TextHorzMode.kTextLeft, TextVertMode.kTextTop, textLayerId, textStyleId);
            }
            catch (Exception e) {
            }
        }

        void addSweptSurfaces(OdDbObjectId spaceId, int row, int col, OdDbObjectId layerId, OdDbObjectId textStyleId) {
            // open record for entity adding
            OdDbBlockTableRecord pBTR = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
            // obtain current EntityBox parameters
            OdGePoint3d boxPnt = m_EntityBoxes.getBox(row, col);
            // Sweeps the ellipse along a three-vertex 3D polyline from (0, 0, 0) through (0.5, 0,
            // 2) to (-0.5, 0, 4), then centers and scales the result like the other surfaces.
            // Neither the path nor the profile is added to the database; only the swept surface
            // is.
            double width = m_EntityBoxes.getWidth(row, col);
            double height = m_EntityBoxes.getHeight();
            // create profile object
            OdDbEllipse pEllipse = OdDbEllipse.createObject();
            OdGePoint3d pnt = new OdGePoint3d(0.0, 0.0, 0.0);
            OdGeVector3d norm = new OdGeVector3d(0.0, 0.0, 1.0);
            OdGeVector3d long_axes = new OdGeVector3d(2.0, 0.0, 0.0);
            double dRatio = 0.5;
            pEllipse.set(pnt, norm, long_axes, dRatio);
            try {
                // create a sat file
                OdStreamBuf pFile = TD_Db.odSystemServices().createFile("sweptsurf.sat");
                // create swept surface
                OdDbSweptSurface pSweptSurf = OdDbSweptSurface.createObject();
                //create SweepOptions object
                OdDbSweepOptions sweep = new OdDbSweepOptions();
                // create path object
                OdDb3dPolylineVertex[] pVs = {OdDb3dPolylineVertex.createObject(),
                        OdDb3dPolylineVertex.createObject(),
                        OdDb3dPolylineVertex.createObject()};
                pVs[0].setPosition(new OdGePoint3d(0, 0, 0));
                pVs[1].setPosition(new OdGePoint3d(0.5, 0, 2));
                pVs[2].setPosition(new OdGePoint3d(-0.5, 0, 4));
                OdDb3dPolyline pPath = OdDb3dPolyline.createObject();
                pPath.appendVertex(pVs[0]);
                pPath.appendVertex(pVs[1]);
                pPath.appendVertex(pVs[2]);
                pSweptSurf.createSweptSurface(pEllipse, pPath, sweep, pFile);
                pSweptSurf.setDatabaseDefaults(pBTR.database());
                pBTR.appendOdDbEntity(pSweptSurf);
                // scale swept surface
                OdGeExtents3d extents = new OdGeExtents3d();
                pSweptSurf.getGeomExtents(extents);
                // move it to center of the box
                OdGeMatrix3d xform = new OdGeMatrix3d();
                xform.setToTranslation(m_EntityBoxes.getBoxCenter(row, col).asVector().subtract(extents.center().asVector()));
                pSweptSurf.transformBy(xform);
                xform.setToScaling(
                        Math.min(0.7 * width / (extents.maxPoint().getX() - extents.minPoint().getX()),
                                0.7 * height / (extents.maxPoint().getY() - extents.minPoint().getY())),
                        m_EntityBoxes.getBoxCenter(row, col));
                pSweptSurf.transformBy(xform);
                // add a text
                addTextEnt(pBTR, boxPnt.add(m_textOffset), boxPnt.add(m_textOffset), "Swept surf",
                        m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop, layerId, textStyleId);
            } catch (java.lang.Exception e) {
            }
        }

        /**
         * Creates a new layout and makes it current. Its paper space gets one wide viewport over
         * the top half and a row of smaller viewports across the bottom half, one per entity in
         * m_layoutEntities. TILEMODE is set back to true at the end, so model space is active
         * again.
         */
        void addLayout(OdDbDatabase pDb) {
            // create a new layout
            OdDbObjectId layoutId = pDb.createLayout("ODA Layout");
            OdDbLayout pLayout = OdDbLayout.cast(layoutId.safeOpenObject());
            pDb.setCurrentLayout(layoutId);
            // get the layout's 'old' viewport and obtain it's size
            OdDbViewport pVp = OdDbViewport.cast(pLayout.overallVportId().safeOpenObject());
            OdGePoint3d pntVp = pVp.centerPoint();
            final double Margin = 0.25;
            // obtain paper size parameters
            double PaperMaxX = pVp.width() / 1.058 - 2 * Margin;
            double PaperMaxY = pVp.height() / 1.058 - 2 * Margin;
            // pt0 is the lower-left corner of the usable paper area.
            OdGePoint3d pt0 = pntVp.subtract(new OdGeVector3d(0.5 * PaperMaxX, 0.5 * PaperMaxY, 0.0));
            // open the layout's block table record
            OdDbBlockTableRecord pPS = OdDbBlockTableRecord.cast(pLayout.getBlockTableRecordId().safeOpenObject(OpenMode.kForWrite));
            //create layout's 'new' viewport
            OdDbViewport pViewport = OdDbViewport.createObject();
            pViewport.setDatabaseDefaults(pDb);
            pPS.appendOdDbEntity(pViewport);
            pViewport.setWidth(PaperMaxX);
            pViewport.setHeight(0.5 * PaperMaxY);
            // Half the usable height, centered a quarter of that height above the paper center, so
            // it covers the top half.
            pViewport.setCenterPoint(pntVp.add(new OdGeVector3d(0.0, 0.5 * pViewport.height(), 0.0)));
            pViewport.setViewCenter(pVp.viewCenter());
            // zoomExtents makes this viewport show the whole model.
            pViewport.zoomExtents();
            // creation of the new viewports & filling it with the model space objects
            double dx = 1.0 / m_layoutEntities.size();
            for (int i = 0; i < m_layoutEntities.size(); ++i) {
                // open the entity
                OdDbEntity pEnt = OdDbEntity.cast(m_layoutEntities.get(i).safeOpenObject());
                // get the entity extents
                OdGeExtents3d extents = new OdGeExtents3d();
                // An entity whose extents cannot be computed gets no viewport; its slot stays
                // empty because i still advances.
                if (pEnt.getGeomExtents(extents) != OdResult.eOk) {
                    continue;
                }
                // at this point viewport's view target, and view height
                // will be set up
                OdDbViewport pNewVp = OdDbViewport.createObject();
                pNewVp.setDatabaseDefaults(pDb);
                pPS.appendOdDbEntity(pNewVp);
                pNewVp.setWidth(PaperMaxX * dx);
                pNewVp.setHeight(0.5 * PaperMaxY);
                // Viewport i is centered (i + 0.5) widths from pt0 and half its height up; with n
                // = 2 the centers are at 0.25 and 0.75 of the usable width.
                pNewVp.setCenterPoint(pt0.add(new OdGeVector3d((i + 0.5) * pNewVp.width(), 0.5 * pNewVp.height(), 0.0)));
                OdGePoint3d minPoint = extents.minPoint();
                OdGePoint3d maxPoint = extents.maxPoint();
                OdGePoint3d CntPnt = new OdGePoint3d();
                CntPnt.setX((minPoint.getX() + maxPoint.getX()) / 2);
                CntPnt.setY((minPoint.getY() + maxPoint.getY()) / 2);
                CntPnt.setZ((minPoint.getZ() + maxPoint.getZ()) / 2);
                pNewVp.setViewTarget(CntPnt);
                // The view height is the larger of the extents' height and their width converted
                // by the viewport's height/width ratio, plus 5%, so the entity fits both ways.
                // Example: extents 2 wide and 1 high in a viewport 4 wide and 2 high give max(1, 2
                // * 2/4) * 1.05 = 1.05.
                pNewVp.setViewHeight(Math.max(Math.abs(maxPoint.getY() - minPoint.getY()),
                        Math.abs(maxPoint.getX() - minPoint.getX()) * pNewVp.height() / pNewVp.width()) * 1.05);
            }
            pDb.setTILEMODE(true);
        }

        /**
         * Builds everything in dependency order: time stamps, registered applications, text
         * styles, linetypes, layer, block, dimension style, multiline style, material and
         * paper-space viewport first, then the box grid, one sample per box row by row, the custom
         * objects and finally the layout. addMLineStyle needs Hidden, addMLine needs OdaStandard,
         * addBlockRef, addTable and addMInsert need OdaBlock1, and addLayout needs the ids addACIS
         * and addTable collect.
         */
        public void fillDatabase(OdDbDatabase pDb) {
            // set database creation and update time
            OdDbDate curDate = new OdDbDate();
            // A fixed local date and time is converted to universal time and stored as both the
            // creation and the update time, so repeated runs write the same stamps.
            Short month, day, year, hours, minutes, seconds, milliseconds;
            month = 1;
            day = 1;
            year = 2006;
            hours = 12;
            minutes = 0;
            seconds = 0;
            milliseconds = 0;
            curDate.setDate(month, day, year);
            curDate.setTime(hours, minutes, seconds, milliseconds);
            curDate.localToUniversal();
            TD_Db.odDbSetTDUCREATE(pDb, curDate);
            curDate.getUniversalTime();
            TD_Db.odDbSetTDUUPDATE(pDb, curDate);
            // The result of each registration is not checked.
            addRegApp(pDb, "ODA");
            addRegApp(pDb, "AVE_FINISH");
            // add text styles
            OdDbObjectId TextStyleIDShx = addStyle(pDb, "OdaShxStyle",
                    0.0, 1.0, 0.2, 0.0,
                    "txt", false, "", false, false, 0, 0);
            // The TrueType style sets its face through setFont. The SHX style above passes an
            // empty font name, so addStyle skips setFont for it.
            OdDbObjectId TextStyleIDTtf = addStyle(pDb, "OdaTtfStyle",
                    0.0, 1.0, 0.2, 0.0,
                    "VERDANA.TTF", false, "Verdana", false, false, 0, 34);
            // add linetypes
            OdDbObjectId MainLinetypeId = addStyle(pDb, "",
                    0.0, 1.0, 0.2, 0.0,
                    "ltypeshp.shx", true, "", false, false, 0, 0);
            // The shape-file style built from ltypeshp.shx supplies the shapes in ZigZag, and the
            // SHX text style supplies the text in HW_ODA.
            addLinetypes(pDb, MainLinetypeId, TextStyleIDShx);
            // add the layer
            OdDbObjectId MainLayerID = addLayer(pDb, "Oda Layer 1", OdCmEntityColor.ACIcolorMethod.kACIRed, "CONTINUOUS");
            // add the block definition
            OdDbObjectId MainBlockID = addBlockDef(pDb, "OdaBlock1", 1, 2);
            // add the dimension style
            OdDbObjectId MainDimStyleID = addDimStyle(pDb, "OdaDimStyle");
            // add Multiline Style
            addMLineStyle(pDb, "OdaStandard", "ODA Standard Style");
            // add Material
            addMaterial(pDb, "OdaMaterial", "ODA Defined Material");
            // add PsViewport
            addPsViewport(pDb, MainLayerID);
            // create a grid
            createEntityBoxes(pDb.getModelSpaceId(), MainLayerID);
            // add entities in model space
            // -----ROW 1--------
            addLines(pDb.getModelSpaceId(), 0, 0, MainLayerID, TextStyleIDTtf);
            // Each call names a model-space box by row and column; a sample spanning several units
            // still takes one column index.
            add2dPolyline(pDb.getModelSpaceId(), 0, 1, MainLayerID, TextStyleIDTtf);
            addPolyFaceMesh(pDb.getModelSpaceId(), 0, 2, MainLayerID, TextStyleIDTtf);
            addPolygonMesh(pDb.getModelSpaceId(), 0, 3, MainLayerID, TextStyleIDTtf);
            addCurves(pDb.getModelSpaceId(), 0, 4, MainLayerID, TextStyleIDTtf);
            addTolerance(pDb.getModelSpaceId(), 0, 5, MainLayerID, TextStyleIDTtf);
            addLeaders(pDb.getModelSpaceId(), 0, 6, MainLayerID, TextStyleIDTtf);
            addAlignedDimension(pDb.getModelSpaceId(), 0, 7, MainLayerID, TextStyleIDTtf, MainDimStyleID);
            addMLine(pDb.getModelSpaceId(), 0, 8, MainLayerID, TextStyleIDTtf);
            addArcDimension(pDb.getModelSpaceId(), 0, 9, MainLayerID, TextStyleIDTtf);
            // -----ROW 2--------
            add3dPolyline(pDb.getModelSpaceId(), 1, 0, MainLayerID, TextStyleIDTtf);
            addMText(pDb.getModelSpaceId(), 1, 1, MainLayerID, TextStyleIDTtf);
            addBlockRef(pDb.getModelSpaceId(), 1, 2, MainLayerID, TextStyleIDTtf, MainBlockID);
            addRadialDimension(pDb.getModelSpaceId(), 1, 3, MainLayerID, TextStyleIDTtf);
            add3dFace(pDb.getModelSpaceId(), 1, 4, MainLayerID, TextStyleIDTtf);
            addRText(pDb.getModelSpaceId(), 1, 6, MainLayerID, TextStyleIDTtf);
            // -----ROW 3--------
            addHatches(pDb.getModelSpaceId(), 2, 0, MainLayerID, TextStyleIDTtf);
            // addTextEnts fills columns 1 and 2 of this row, so the next sample starts at column
            // 3.
            addTextEnts(pDb.getModelSpaceId(), 2, 1, MainLayerID, TextStyleIDTtf);
            addSolid(pDb.getModelSpaceId(), 2, 3, MainLayerID, TextStyleIDTtf);
            addDimAssoc(pDb.getModelSpaceId(), 2, 4, MainLayerID, TextStyleIDTtf);
            // -----ROW 4--------
            addRay(pDb.getModelSpaceId(), 3, 0, MainLayerID, TextStyleIDTtf);
            add3PointAngularDimension(pDb.getModelSpaceId(), 3, 1, MainLayerID, TextStyleIDTtf);
            addOrdinateDimensions(pDb.getModelSpaceId(), 3, 2, MainLayerID, TextStyleIDTtf);
            addSpline(pDb.getModelSpaceId(), 3, 3, MainLayerID, TextStyleIDTtf);
            addTraces(pDb.getModelSpaceId(), 3, 4, MainLayerID, TextStyleIDTtf);
            addPolyline(pDb.getModelSpaceId(), 3, 5, MainLayerID, TextStyleIDTtf);
            addArcText(pDb.getModelSpaceId(), 3, 6, MainLayerID, TextStyleIDTtf);
            addWipeout(pDb.getModelSpaceId(), 3, 7, MainLayerID, TextStyleIDTtf);
            addRadialDimensionLarge(pDb.getModelSpaceId(), 3, 8, MainLayerID, TextStyleIDTtf);
            add2LineAngularDimension(pDb.getModelSpaceId(), 3, 9, MainLayerID, TextStyleIDTtf);
            // Goes to box (1, 5) in the second row and records its solid for the layout.
            addACIS(pDb.getModelSpaceId(), 1, 5, MainLayerID, TextStyleIDTtf);
            // -----ROW 5--------
            addImage(pDb.getModelSpaceId(), 4, 0, MainLayerID, TextStyleIDTtf);
            addXRef(pDb.getModelSpaceId(), 4, 1, MainLayerID, TextStyleIDTtf);
            // The table shows OdaBlock1 in its block cells and records its own id for the layout.
            addTable(pDb.getModelSpaceId(), MainBlockID, 4, 2, MainLayerID, TextStyleIDTtf);
            addDiametricDimension(pDb.getModelSpaceId(), 4, 3, MainLayerID, TextStyleIDTtf);
            addShape(pDb.getModelSpaceId(), 4, 4, MainLayerID, TextStyleIDTtf);
            addMInsert(pDb.getModelSpaceId(), 4, 5, MainLayerID, TextStyleIDTtf, MainBlockID);
            addXline(pDb.getModelSpaceId(), 4, 6, MainLayerID, TextStyleIDTtf);
            // Not tied to a box; it only adds dictionary data.
            addCustomObjects(pDb);

            // -----ROW 6--------
            addTextWithField(pDb.getModelSpaceId(), 5, 0, MainLayerID, TextStyleIDShx, TextStyleIDTtf);
            // The OLE document is looked up as OdWriteEx.xls.ole.
            addOLE2FrameFromFile(pDb.getModelSpaceId(), 5, 1, "OdWriteEx.xls", MainLayerID, TextStyleIDTtf);
            addBox(pDb.getModelSpaceId(), 5, 2, MainLayerID, TextStyleIDTtf);
            addFrustum(pDb.getModelSpaceId(), 5, 3, MainLayerID, TextStyleIDTtf);
            addSphere(pDb.getModelSpaceId(), 5, 4, MainLayerID, TextStyleIDTtf);
            addTorus(pDb.getModelSpaceId(), 5, 5, MainLayerID, TextStyleIDTtf);
            addWedge(pDb.getModelSpaceId(), 5, 6, MainLayerID, TextStyleIDTtf);
            addRegion(pDb.getModelSpaceId(), 5, 7, MainLayerID, TextStyleIDTtf);
            // -----ROW 7--------
            addHelix(pDb.getModelSpaceId(), 6, 2, MainLayerID, TextStyleIDTtf);
            addDwfUnderlay(pDb.getModelSpaceId(), 6, 3, MainLayerID, TextStyleIDTtf);
            addDgnUnderlay(pDb.getModelSpaceId(), 6, 4, MainLayerID, TextStyleIDTtf);
            addPdfUnderlay(pDb.getModelSpaceId(), 6, 5, MainLayerID, TextStyleIDTtf);
            addLights(pDb.getModelSpaceId(), 6, 6, MainLayerID, TextStyleIDTtf);
            addSubDMeshes(pDb.getModelSpaceId(), 6, 7, MainLayerID, TextStyleIDTtf);
            addExtrudedSurfaces(pDb.getModelSpaceId(), 6, 8, MainLayerID, TextStyleIDTtf);
            addRevolvedSurfaces(pDb.getModelSpaceId(), 6, 9, MainLayerID, TextStyleIDTtf);
            // Row 7 has eleven single boxes, so column 10 is its last.
            addPlaneSurfaces(pDb.getModelSpaceId(), 6, 10, MainLayerID, TextStyleIDTtf);

            // -----ROW 8--------
            addLoftedSurfaces(pDb.getModelSpaceId(), 7, 0, MainLayerID, TextStyleIDTtf);
            addSweptSurfaces(pDb.getModelSpaceId(), 7, 1, MainLayerID, TextStyleIDTtf);
            // add and fill a new layout
            addLayout(pDb);
        }

        /**
         * Adds a text style record and returns its id. The name and shape-file flag are set before
         * the record joins the table, and the other properties after it.
         */
        OdDbObjectId addStyle(
                OdDbDatabase pDb,
                String pStrProperty,
                double dTextSize,
                double dXScale,
                double dPriorSize,
                double dObliquingAngle,
                String pStrFileName,
                boolean bIsShapeFile,
                String pcFontName,
                boolean bBold,
                boolean bItalic,
                int nCharset,
                int nPitchAndFamily) {
            OdDbTextStyleTable pTxtStyles = OdDbTextStyleTable.cast(pDb.getTextStyleTableId().safeOpenObject(OpenMode.kForWrite));
            OdDbTextStyleTableRecord pTxtStyle = OdDbTextStyleTableRecord.createObject();
            // add a new STYLE record to style style table
            pTxtStyle.setName(pStrProperty);
            pTxtStyle.setIsShapeFile(bIsShapeFile);
            OdDbObjectId styleId = pTxtStyles.add(pTxtStyle);
            // set STYLE properties
            pTxtStyle.setTextSize(dTextSize);
            pTxtStyle.setXScale(dXScale);
            pTxtStyle.setPriorSize(dPriorSize);
            pTxtStyle.setObliquingAngle(dObliquingAngle);
            pTxtStyle.setFileName(pStrFileName);
            // For a shape file the prior size is forced to 22.45, overriding dPriorSize, which was
            // applied just above.
            if (bIsShapeFile) {
                pTxtStyle.setPriorSize(22.45);
            }
            // setFont is called only for a non-empty font name, passing the bold, italic, charset
            // and pitch-and-family values through.
            if (!pcFontName.isEmpty()) {
                pTxtStyle.setFont(pcFontName, bBold, bItalic, nCharset, nPitchAndFamily);
            }
            return styleId;
        };

        /**
         * Adds a layer with the ACI color given by the enum's numeric value and the linetype found
         * by name, and returns the new layer's id.
         */
        OdDbObjectId addLayer(OdDbDatabase pDb, String pLayName, OdCmEntityColor.ACIcolorMethod nColorNum, String pSLinetype) {
            OdDbLayerTable pLayers = OdDbLayerTable.cast((pDb.getLayerTableId()).safeOpenObject(OpenMode.kForWrite));
            OdDbLayerTableRecord pLayer = OdDbLayerTableRecord.createObject();
            pLayer.setName(pLayName);
            pLayer.setColorIndex((short) nColorNum.swigValue());
            OdDbLinetypeTable pLType = OdDbLinetypeTable.cast(pDb.getLinetypeTableId().safeOpenObject(OpenMode.kForRead));
            // getAt resolves the linetype by name in the table opened for reading just above.
            pLayer.setLinetypeObjectId(pLType.getAt(pSLinetype));
            return pLayers.add(pLayer);
        }

        /**
         * Draws twelve chords of a unit circle that form a star. The center is always that of box
         * (0, 0), which is also where fillDatabase places this sample.
         */
        void addLines(OdDbObjectId spaceId, int row, int col, OdDbObjectId layerId, OdDbObjectId textStyleId) {
            // open record for entity adding
            OdDbBlockTableRecord pBTR = OdDbBlockTableRecord.cast(spaceId.safeOpenObject(OpenMode.kForWrite));
            OdGePoint3d boxLeftTopPnt = m_EntityBoxes.getBox(row, col);
            // add title
            addTextEnt(pBTR, boxLeftTopPnt.add(m_textOffset), boxLeftTopPnt.add(m_textOffset), "LINEs",
                    m_textSize, TextHorzMode.kTextLeft, TextVertMode.kTextTop,
                    layerId, textStyleId, null);
            OdGePoint3d cntrPnt = m_EntityBoxes.getBoxCenter(0, 0);
            OdGeVector3d vX = new OdGeVector3d(1.0, 0.0, 0.0);
            // add lines
            for (int i = 0; i < 12; ++i) {
                OdDbLine pLine = OdDbLine.createObject();
                pLine.setDatabaseDefaults(pBTR.database());
                pBTR.appendOdDbEntity(pLine);
                OdGePoint3d pt0 = cntrPnt.add(vX);
                OdGePoint3d pt1 = cntrPnt.add(vX.rotateBy(Math.PI * 8.0 / 9.0, OdGeVector3d.getKZAxis()));
                pLine.setStartPoint(pt0);
                pLine.setEndPoint(pt1);
            }
        }

	}

    /**
     * Fixed layout of the sample grid: 8 rows of up to 11 unit columns. BoxSizes gives how many
     * unit columns each box spans, and 0 marks an unused slot. Rows run downward from the top-left
     * corner at (0, 28.625). All getters compute values from the static tables; an instance holds
     * no state.
     */
    private static class EntityBoxes {

        // constructor
        public EntityBoxes() {
        }

        /**
         * A box spanning n units is n box widths plus the n - 1 gaps it covers: n = 1 gives 2.25,
         * n = 2 gives 5.125 and n = 3 gives 8.0. A 0 entry gives -0.625; createEntityBoxes checks
         * isBox before using the width.
         */
        double getWidth(int row, int col) {
            return BoxSizes[row][col] * WIDTH_BOX + (BoxSizes[row][col] - 1) * HOR_SPACE;
        }

        /**
         * All rows share one height.
         */
        double getHeight() {
            return HEIGHT_BOX;
        }

        /**
         * True for any box spanning at least one unit column.
         */
        boolean isBox(int row, int col) {
            return BoxSizes[row][col] > 0;
        }

        /**
         * Returns the top-left corner of box (row, col) as a new point. X adds 2.875 (width plus
         * gap) per unit column of the boxes to its left. Y starts at 8 * 3.25 + 7 * 0.375 = 28.625
         * and drops 3.625 per row. Example: box (1, 2) follows spans 1 and 3, so it starts at
         * (11.5, 25.0).
         */
        OdGePoint3d getBox(int row, int col) {
            OdGePoint3d pt = new OdGePoint3d();

            // A column index of HOR_BOXES or more returns the origin.
            if (col >= HOR_BOXES) {
                return pt;
            }

            // start point of first box
            pt = new OdGePoint3d(0.0, VER_BOXES * HEIGHT_BOX + (VER_BOXES - 1) * VER_SPACE, 0.0);

            for (int i = 0; i < col; i++) {
                pt.setX(pt.getX() + WIDTH_BOX * BoxSizes[row][i]);
                pt.setX(pt.getX() + HOR_SPACE * BoxSizes[row][i]);
            }

            pt.setY(pt.getY() - row * HEIGHT_BOX);
            pt.setY(pt.getY() - row * VER_SPACE);
            return pt;
        }

        /**
         * The top-left corner plus half the box width across and half the height down; box (0, 0)
         * gives (1.125, 27.0).
         */
        OdGePoint3d getBoxCenter(int row, int col) {
            OdGePoint3d pt = getBox(row, col);
            double width = getWidth(row, col);
            pt.setX(pt.getX() + width / 2.0);
            pt.setY(pt.getY() - HEIGHT_BOX / 2.0);
            return pt;
        }

        /**
         * Full grid size with a negative Y, since rows grow downward: (31.0, -28.625).
         */
        OdGeVector3d getArraySize() {
            return new OdGeVector3d(HOR_BOXES * WIDTH_BOX + (HOR_BOXES - 1) * HOR_SPACE, -
                    (VER_BOXES * HEIGHT_BOX + (VER_BOXES - 1) * VER_SPACE), 0.0);
        }

        /**
         * The grid's top-left corner plus half its size: (15.5, 14.3125).
         */
        OdGePoint3d getArrayCenter() {
            OdGePoint3d arrCenter = new OdGePoint3d();
            OdGeVector3d vSize = getArraySize();
            arrCenter = getBox(0, 0);
            arrCenter = arrCenter.add(vSize.multiply(0.5));
            return arrCenter;
        }

        // static data for entity boxes
        // width of one box
        static final double WIDTH_BOX = 2.25;
        // height of one box
        static final double HEIGHT_BOX = 3.25;
        // horisontal space between boxes
        static final double HOR_SPACE = 0.625;
        // vertical space between boxes
        static final double VER_SPACE = 0.375;
        // total number of boxes in horisontal direction
        static final int HOR_BOXES = 11;
        // number of boxes in vertical direction
        static final int VER_BOXES = 8;

        // box size data (1 - it is single size box, 2 - it is a double size box, etc.
        static int BoxSizes[][] = {{1, 1, 1, 1, 2, 1, 1, 1, 1, 1, 0},
                {1, 3, 2, 1, 1, 1, 2, 0, 0, 0, 0},
                {2, 3, 3, 1, 2, 0, 0, 0, 0, 0, 0},
                {1, 1, 1, 2, 1, 1, 1, 1, 1, 1, 0},
                {2, 2, 2, 1, 1, 2, 1, 0, 0, 0, 0},
                {3, 2, 1, 1, 1, 1, 1, 1, 0, 0, 0},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    };

    /**
     * The control mesh of the SubDMesh sample: a closed box 8 long, 2 wide and 2 high, centred on
     * the origin, with its six faces in the count-then-indices form.
     */
    private static class DbSubDMeshData {

        /**
         * Adds the eight corners to vertices[0] and grows extents[0] around them, giving (-4, -1,
         * -1) to (4, 1, 1). Each face is then written as its corner count 4 followed by four
         * corner indices, 30 integers in all. Entries already in the arrays stay in front, so the
         * caller passes empty ones.
         */
        static void set(OdGePoint3dArray[] vertices, OdIntArray[] faces, OdGeExtents3d[] extents) {
            double[][] corners = {{-4, -1, -1}, {4, -1, -1}, {4, 1, -1}, {-4, 1, -1},
                    {-4, -1, 1}, {4, -1, 1}, {4, 1, 1}, {-4, 1, 1}};
            // Indices into corners: the first face is the bottom (z = -1), the second the top (z =
            // 1), and the other four are the sides.
            int[][] quads = {{0, 3, 2, 1}, {4, 5, 6, 7}, {0, 1, 5, 4}, {1, 2, 6, 5}, {2, 3, 7, 6}, {3, 0, 4, 7}};
            for (double[] corner : corners) {
                OdGePoint3d pt = new OdGePoint3d(corner[0], corner[1], corner[2]);
                vertices[0].add(pt);
                extents[0].addPoint(pt);
            }
            // The count comes first so a reader of the flat list knows how many indices follow.
            for (int[] quad : quads) {
                faces[0].add(quad.length);
                for (int index : quad) {
                    faces[0].add(index);
                }
            }
        }
    }

}

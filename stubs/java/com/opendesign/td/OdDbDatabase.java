// Stand-in for the drawing SDK: a drawing database. It gives each object added to it a handle,
// starts with the records and dictionaries that a new drawing has, and writeFile writes a
// plain-text listing of the whole database instead of a binary drawing file.
package com.opendesign.td;

import com.opendesign.core.DwgVersion;
import com.opendesign.core.OdError;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdRxObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OdDbDatabase extends OdRxObject {
    /** The sheet of a new layout: ANSI A landscape, 11 x 8.5 inches, with its lower-left corner at the origin. */
    static final double SHEET_WIDTH = 11.0, SHEET_HEIGHT = 8.5;
    /** The overall viewport of a layout is this much larger than its sheet. */
    static final double OVERALL_VIEWPORT_MARGIN = 1.058;

    final List<OdDbObject> objects = new ArrayList<>();
    final Map<String, Object> header = new LinkedHashMap<>();
    private final ExHostAppServices appServices;
    private final OdDbObjectContextManager contextManager = new OdDbObjectContextManager();
    private long nextHandle = 1;
    private final OdDbObjectId blockTableId, layerTableId, linetypeTableId, textStyleTableId, dimStyleTableId,
            viewportTableId, namedObjectsId, groupDictionaryId, mlineStyleDictionaryId, materialDictionaryId,
            layoutDictionaryId, modelSpaceId, paperSpaceId, layerZeroId, textStyleStandardId;

    /**
     * A new database here holds only these tables, records and four dictionaries, and its header
     * only these few values; a default drawing made by the SDK holds more, such as further
     * named-object dictionaries and many more header variables, so looking up any other standard
     * entry by name gives the null id here.
     */
    OdDbDatabase(ExHostAppServices appServices) {
        this.appServices = appServices;
        header.put("TILEMODE", 1);
        header.put("PDMODE", 0);
        header.put("PDSIZE", 0.0);
        header.put("regApps", new ArrayList<>(List.of("ACAD")));
        blockTableId = add(new OdDbBlockTable(), null);
        layerTableId = add(new OdDbLayerTable(), null);
        linetypeTableId = add(new OdDbLinetypeTable(), null);
        textStyleTableId = add(new OdDbTextStyleTable(), null);
        dimStyleTableId = add(new OdDbDimStyleTable(), null);
        viewportTableId = add(new OdDbViewportTable(), null);
        namedObjectsId = add(new OdDbDictionary(), null);
        layerZeroId = table(layerTableId).add(record(new OdDbLayerTableRecord(), "0"));
        for (String name : new String[] {"ByBlock", "ByLayer", "Continuous"}) {
            table(linetypeTableId).add(record(new OdDbLinetypeTableRecord(), name));
        }
        textStyleStandardId = table(textStyleTableId).add(record(new OdDbTextStyleTableRecord(), "Standard"));
        table(dimStyleTableId).add(record(new OdDbDimStyleTableRecord(), "Standard"));
        table(viewportTableId).add(record(new OdDbViewportTableRecord(), "*Active"));
        modelSpaceId = table(blockTableId).add(record(new OdDbBlockTableRecord(), "*Model_Space"));
        paperSpaceId = table(blockTableId).add(record(new OdDbBlockTableRecord(), "*Paper_Space"));
        OdDbDictionary nod = (OdDbDictionary) namedObjectsId.object;
        groupDictionaryId = nod.setAt("ACAD_GROUP", new OdDbDictionary());
        mlineStyleDictionaryId = nod.setAt("ACAD_MLINESTYLE", new OdDbDictionary());
        OdDbMlineStyle standard = new OdDbMlineStyle();
        standard.setName("Standard");
        ((OdDbDictionary) mlineStyleDictionaryId.object).setAt("Standard", standard);
        materialDictionaryId = nod.setAt("ACAD_MATERIAL", new OdDbDictionary());
        layoutDictionaryId = nod.setAt("ACAD_LAYOUT", new OdDbDictionary());
        header.put("currentLayout", newLayout("Model", modelSpaceId, false));
        newLayout("Layout1", paperSpaceId, true);
    }

    private static OdDbSymbolTable table(OdDbObjectId id) {
        return (OdDbSymbolTable) id.object;
    }

    private static OdDbSymbolTableRecord record(OdDbSymbolTableRecord r, String name) {
        r.setName(name);
        return r;
    }

    /** Gives o a handle and an id in this database, owned by owner (null for a root object). */
    OdDbObjectId add(OdDbObject o, OdDbObject owner) {
        if (o.id == null) {
            o.handle = nextHandle++;
            o.id = new OdDbObjectId(o);
            o.db = this;
            objects.add(o);
        }
        if (owner != null) {
            o.owner = owner;
        }
        return o.id;
    }

    private OdDbObjectId newLayout(String name, OdDbObjectId blockId, boolean withViewport) {
        OdDbLayout layout = new OdDbLayout();
        layout.put("name", name);
        OdDbObjectId layoutId = ((OdDbDictionary) layoutDictionaryId.object).setAt(name, layout);
        layout.put("blockTableRecord", blockId);
        ((OdDbObject) blockId.object).put("layout", layoutId);
        if (withViewport) {
            OdDbViewport vp = OdDbViewport.createObject();
            vp.setDatabaseDefaults(this);
            layout.put("overallViewport", ((OdDbBlockTableRecord) blockId.object).appendOdDbEntity(vp));
            vp.setCenterPoint(new OdGePoint3d(SHEET_WIDTH / 2, SHEET_HEIGHT / 2, 0));
            vp.setWidth(SHEET_WIDTH * OVERALL_VIEWPORT_MARGIN);
            vp.setHeight(SHEET_HEIGHT * OVERALL_VIEWPORT_MARGIN);
            vp.setViewCenter(new OdGePoint2d(SHEET_WIDTH / 2, SHEET_HEIGHT / 2));
            vp.setViewHeight(SHEET_HEIGHT * OVERALL_VIEWPORT_MARGIN);
        }
        return layoutId;
    }

    public OdDbDatabase database() {
        return this;
    }

    public ExHostAppServices appServices() {
        return appServices;
    }

    public OdDbObjectContextManager objectContextManager() {
        return contextManager;
    }

    public OdDbObjectId getBlockTableId() { return blockTableId; }
    public OdDbObjectId getLayerTableId() { return layerTableId; }
    public OdDbObjectId getLinetypeTableId() { return linetypeTableId; }
    public OdDbObjectId getTextStyleTableId() { return textStyleTableId; }
    public OdDbObjectId getDimStyleTableId() { return dimStyleTableId; }
    public OdDbObjectId getViewportTableId() { return viewportTableId; }
    public OdDbObjectId getNamedObjectsDictionaryId() { return namedObjectsId; }
    public OdDbObjectId getGroupDictionaryId() { return groupDictionaryId; }
    public OdDbObjectId getMLStyleDictionaryId() { return mlineStyleDictionaryId; }
    public OdDbObjectId getMaterialDictionaryId() { return materialDictionaryId; }
    public OdDbObjectId getModelSpaceId() { return modelSpaceId; }
    public OdDbObjectId getPaperSpaceId() { return paperSpaceId; }
    public OdDbObjectId getTextStyleStandardId() { return textStyleStandardId; }

    OdDbObjectId layerZeroId() {
        return layerZeroId;
    }

    /** Adds a registered application name; false when it is there already. */
    public boolean newRegApp(String name) {
        @SuppressWarnings("unchecked")
        List<String> apps = (List<String>) header.get("regApps");
        if (apps.stream().anyMatch(name::equalsIgnoreCase)) {
            return false;
        }
        return apps.add(name);
    }

    public void setTILEMODE(boolean tileMode) {
        header.put("TILEMODE", tileMode ? 1 : 0);
    }

    public void setPDMODE(short mode) {
        header.put("PDMODE", (int) mode);
    }

    public void setPDSIZE(double size) {
        header.put("PDSIZE", size);
    }

    /** Adds a layout with its own paper-space block record and an overall viewport over the sheet. */
    public OdDbObjectId createLayout(String name) {
        OdDbBlockTableRecord block = new OdDbBlockTableRecord();
        block.setName("*Paper_Space" + (((OdDbDictionary) layoutDictionaryId.object).size() - 2));
        return newLayout(name, table(blockTableId).add(block), true);
    }

    public void setCurrentLayout(OdDbObjectId layoutId) {
        header.put("currentLayout", layoutId);
    }

    /** Writes the listing of the whole database: a header, then every object in handle order. */
    public void writeFile(String fileName, SaveType saveType, DwgVersion version, boolean saveThumbnail) {
        // saveThumbnail is ignored here, so no preview image is stored, unlike the SDK, which
        // writes one into the drawing when it is true; saveType and version only label the listing
        // rather than choose the file format.
        StringBuilder sb = new StringBuilder("DRAWING DATABASE LISTING (drawing SDK stand-in)\n");
        sb.append("saveType = ").append(saveType).append('\n');
        sb.append("version = ").append(version).append('\n');
        header.forEach((k, v) -> Listing.property(sb, "", k, v));
        for (OdDbObject o : objects) {
            sb.append('\n');
            Listing.object(sb, "", o);
        }
        try {
            Files.write(Path.of(fileName), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new OdError(com.opendesign.core.OdResult.eFileWriteError, fileName + ": " + e);
        }
    }
}

/*
 * Base for SVG elements that hold child objects and carry conditional-processing attributes.
 * Required extensions, features, fonts and formats live in plain fields, stay null until set, and
 * are returned as stored. System language is not kept: its setter discards the value and its
 * getter returns null.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class SvgConditionalContainer extends SvgElementBase implements SvgConditional, SvgContainer {
    /**
     * Starts empty, and getChildren hands out this same list, so callers' changes show up here.
     */
    public List<SvgObject> children = new ArrayList<>();
    public String requiredExtensions = null;
    public Set<String> requiredFeatures = null;
    public Set<String> requiredFonts = null;
    public Set<String> requiredFormats = null;

    public SvgConditionalContainer() {
    }

    @Override
    public void addChild(SvgObject child) throws SVGParseException {
        // Appends in call order with no duplicate or type check, and nothing here throws the
        // declared SVGParseException.
        this.children.add(child);
    }

    @Override
    public List<SvgObject> getChildren() {
        return this.children;
    }

    @Override
    public String getRequiredExtensions() {
        return this.requiredExtensions;
    }

    @Override
    public Set<String> getRequiredFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public Set<String> getRequiredFonts() {
        return this.requiredFonts;
    }

    @Override
    public Set<String> getRequiredFormats() {
        return this.requiredFormats;
    }

    @Override
    public Set<String> getSystemLanguage() {
        // Null every time, even after setSystemLanguage is called.
        return null;
    }

    @Override
    public void setRequiredExtensions(String str) {
        this.requiredExtensions = str;
    }

    @Override
    public void setRequiredFeatures(Set<String> set) {
        this.requiredFeatures = set;
    }

    @Override
    public void setRequiredFonts(Set<String> set) {
        this.requiredFonts = set;
    }

    @Override
    public void setRequiredFormats(Set<String> set) {
        this.requiredFormats = set;
    }

    @Override
    public void setSystemLanguage(Set<String> set) {
    }
}

// Stand-in for org.ksoap2.serialization.SoapSerializationEnvelope of ksoap2-android, which no
// registry here serves. Only the members that the sources use. The body written is bodyOut, a
// SoapObject whose properties become child elements (typed as XML Schema values, or nested
// objects); with dotNet the children take the object's namespace, as .NET services expect. The
// answer's body element is read into bodyIn: an element with child elements becomes a SoapObject,
// one with text only becomes its text, and a SOAP fault is kept for getResponse to throw.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    private String fault;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The answer: null when the body's element holds nothing, its one value when it holds one,
     * else the list of its values. A SOAP fault is thrown as an IOException.
     */
    public Object getResponse() throws IOException {
        if (fault != null) {
            throw new IOException(fault);
        }
        if (!(bodyIn instanceof SoapObject)) {
            return bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        switch (body.getPropertyCount()) {
            case 0:
                return null;
            case 1:
                return body.getProperty(0);
            default:
                List<Object> values = new ArrayList<>();
                for (int i = 0; i < body.getPropertyCount(); i++) {
                    values.add(body.getProperty(i));
                }
                return values;
        }
    }

    @Override
    protected void writeBody(XmlSerializer xw) throws IOException {
        if (bodyOut instanceof SoapObject) {
            SoapObject object = (SoapObject) bodyOut;
            if (dotNet) {
                xw.setPrefix("", object.getNamespace());
            } else {
                xw.setPrefix("n0", object.getNamespace());
            }
            xw.startTag(object.getNamespace(), object.getName());
            if (!dotNet) {
                xw.attribute(null, "id", "o0");
                xw.attribute(ENC, "root", "1");
            }
            writeProperties(xw, object);
            xw.endTag(object.getNamespace(), object.getName());
        }
    }

    private void writeProperties(XmlSerializer xw, SoapObject object) throws IOException {
        String namespace = dotNet ? object.getNamespace() : "";
        for (int i = 0; i < object.getPropertyCount(); i++) {
            String name = object.getPropertyName(i);
            Object value = object.getProperty(i);
            xw.startTag(namespace, name);
            if (value == null) {
                xw.attribute(XSI, "nil", "true");
            } else if (value instanceof SoapObject) {
                writeProperties(xw, (SoapObject) value);
            } else {
                xw.attribute(XSI, "type", "d:" + schemaType(value));
                xw.text(value.toString());
            }
            xw.endTag(namespace, name);
        }
    }

    private static String schemaType(Object value) {
        if (value instanceof Integer) {
            return "int";
        } else if (value instanceof Long) {
            return "long";
        } else if (value instanceof Boolean) {
            return "boolean";
        } else if (value instanceof Float) {
            return "float";
        } else if (value instanceof Double) {
            return "double";
        }
        return "string";
    }

    @Override
    protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        fault = null;
        bodyIn = null;
        parser.nextTag();
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return;
        }
        boolean isFault = ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName());
        bodyIn = readElement(parser);
        if (isFault) {
            Object reason = bodyIn instanceof SoapObject ? findProperty((SoapObject) bodyIn, "faultstring") : bodyIn;
            fault = "SOAP fault: " + reason;
        }
    }

    private static Object findProperty(SoapObject object, String name) {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            if (name.equals(object.getPropertyName(i))) {
                return object.getProperty(i);
            }
        }
        return null;
    }

    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        StringBuilder text = new StringBuilder();
        SoapObject object = null;
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String childName = parser.getName();
                object.addProperty(childName, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
        if (object != null) {
            return object;
        }
        return nil ? null : text.toString();
    }
}

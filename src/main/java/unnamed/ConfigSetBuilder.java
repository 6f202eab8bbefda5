/*
 * Accumulates the fields of a BITrackingEventConfigSet message: four strings, a repeated list of
 * BITrackingEventDataSet entries and an int, each marked in bitField once set. Values arrive
 * through mergeFromConfig when copying another message of the same type, or through
 * mergeFromStream when reading protobuf wire data. buildPartial then copies them into a new
 * message and translates the builder's presence bits into the message's. The event list lives
 * either in the plain clientEvents list or in clientEventsBuilder, and every path checks which one
 * is active before touching it.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataBI;
import com.teltario.glidex.ProtoDataBI.BITrackingEventConfigSet;
import com.teltario.glidex.ProtoDataBI.BITrackingEventConfigSetOrBuilder;
import com.teltario.glidex.ProtoDataBI.BITrackingEventDataSet;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ProtoDataBI.BITrackingEventConfigSet. In bitField, bits 1, 2, 4 and 8 mark the four
 * string fields as set. Bit 16 means clientEvents is a private mutable copy. Bit 32 marks
 * myFormatVer_ as set.
 */
public final class ConfigSetBuilder extends GeneratedMessageV3.Builder implements ProtoDataBI.BITrackingEventConfigSetOrBuilder {
    /**
     * Copied to the message by buildPartial only while bit 32 is set.
     */
    public int myFormatVer_;
    public int bitField;
    /**
     * While non-null, this builder owns the client events and clientEvents is left null; while
     * null, the plain list is used instead.
     */
    public RepeatedFieldBuilderV3 clientEventsBuilder;
    /**
     * Each string field may hold a String or, after mergeFromStream, a ByteString from readBytes.
     */
    public Object uiLanguage;
    public Object uapVersion;
    public Object serviceVersion;
    public Object callerOSVersion;
    /**
     * Starts as the shared immutable empty list; ensureClientEventsMutable must copy it before any
     * add, and bit 16 records whether that copy exists.
     */
    public List clientEvents;

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataBI.BITrackingEventConfigSet.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        // Reads until end of input or an end-group tag, then returns this builder for chaining.
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ConfigSetBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // clearFields resets every field, the list and all presence bits before this builder is
        // returned.
        clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ConfigSetBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type is merged field by field; any other Message falls back to the
        // base class's generic merge.
        if (message instanceof ProtoDataBI.BITrackingEventConfigSet) {
            mergeFromConfig((ProtoDataBI.BITrackingEventConfigSet) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public ConfigSetBuilder() {
        // The defaults are the unset values: empty strings and the shared empty list, with
        // bitField 0 so nothing is marked present.
        this.uiLanguage = "";
        this.uapVersion = "";
        this.serviceVersion = "";
        this.callerOSVersion = "";
        this.clientEvents = Collections.EMPTY_LIST;
    }

    @Override
    public final ProtoDataBI.BITrackingEventConfigSet build() {
        // build throws an UninitializedMessageException when the result's isInitialized is false;
        // buildPartial skips that check.
        ProtoDataBI.BITrackingEventConfigSet buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ProtoDataBI.BITrackingEventConfigSet buildPartial() {
        // clientEvents_ is filled first because it carries no presence bit.
        ProtoDataBI.BITrackingEventConfigSet protoDataBI$BITrackingEventConfigSet = new ProtoDataBI.BITrackingEventConfigSet(this, null);
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.clientEventsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // Before the plain list is shared with the message it is wrapped unmodifiable and bit
            // 16 is cleared, so a later add on this builder copies it again instead of changing
            // the built message's list.
            if ((this.bitField & 16) != 0) {
                this.clientEvents = Collections.unmodifiableList(this.clientEvents);
                this.bitField &= -17;
            }
            protoDataBI$BITrackingEventConfigSet.clientEvents_ = this.clientEvents;
        } else {
            protoDataBI$BITrackingEventConfigSet.clientEvents_ = repeatedFieldBuilderV3.build();
        }
        // setBits is the message's presence mask. Builder bits 1, 2, 4 and 8 keep their values,
        // but builder bit 32 for myFormatVer_ becomes 16, since bit 16 in the builder is the list
        // flag. For example, bitField 37 (1 + 4 + 32) gives setBits 1 + 4 + 16 = 21, passed to
        // access$3076 with the message. With bitField 0 the block is skipped and no mask is
        // passed.
        int i = this.bitField;
        if (i != 0) {
            int setBits;
            if ((i & 1) != 0) {
                protoDataBI$BITrackingEventConfigSet.uILanguage_ = this.uiLanguage;
                setBits = 1;
            } else {
                setBits = 0;
            }
            if ((i & 2) != 0) {
                protoDataBI$BITrackingEventConfigSet.uAPVersion_ = this.uapVersion;
                setBits |= 2;
            }
            if ((i & 4) != 0) {
                protoDataBI$BITrackingEventConfigSet.serviceVersion_ = this.serviceVersion;
                setBits |= 4;
            }
            if ((i & 8) != 0) {
                protoDataBI$BITrackingEventConfigSet.callerOSVersion_ = this.callerOSVersion;
                setBits |= 8;
            }
            if ((i & 32) != 0) {
                protoDataBI$BITrackingEventConfigSet.myFormatVer_ = this.myFormatVer_;
                setBits |= 16;
            }
            ProtoDataBI.BITrackingEventConfigSet.access$3076(protoDataBI$BITrackingEventConfigSet, setBits);
        }
        onBuilt();
        return protoDataBI$BITrackingEventConfigSet;
    }

    public final void clearFields() {
        // super.clear() runs first so base class state, including unknown fields, is reset before
        // this class's own fields.
        super.clear();
        this.bitField = 0;
        this.uiLanguage = "";
        this.uapVersion = "";
        this.serviceVersion = "";
        this.callerOSVersion = "";
        // An existing field builder is emptied and kept while the plain list stays null, so still
        // only one of the two holds events.
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.clientEventsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.clientEvents = Collections.EMPTY_LIST;
        } else {
            this.clientEvents = null;
            repeatedFieldBuilderV3.clear();
        }
        this.bitField &= -17;
        this.myFormatVer_ = 0;
    }

    public final void ensureClientEventsMutable() {
        // Copies the list into a new ArrayList only on the first add after it became shared; once
        // bit 16 is set, later calls do nothing.
        if ((this.bitField & 16) == 0) {
            this.clientEvents = new ArrayList(this.clientEvents);
            this.bitField |= 16;
        }
    }

    public final void mergeFromConfig(ProtoDataBI.BITrackingEventConfigSet protoDataBI$BITrackingEventConfigSet) {
        // Merging the default instance changes nothing, so the identity check returns before any
        // onChanged call.
        if (protoDataBI$BITrackingEventConfigSet == ProtoDataBI.BITrackingEventConfigSet.getDefaultInstance()) {
            return;
        }
        // Each string is copied only when the source marks it present, so absent source fields
        // never overwrite values set here.
        if (protoDataBI$BITrackingEventConfigSet.hasUILanguage()) {
            this.uiLanguage = protoDataBI$BITrackingEventConfigSet.uILanguage_;
            this.bitField |= 1;
            onChanged();
        }
        if (protoDataBI$BITrackingEventConfigSet.hasUAPVersion()) {
            this.uapVersion = protoDataBI$BITrackingEventConfigSet.uAPVersion_;
            this.bitField |= 2;
            onChanged();
        }
        if (protoDataBI$BITrackingEventConfigSet.hasServiceVersion()) {
            this.serviceVersion = protoDataBI$BITrackingEventConfigSet.serviceVersion_;
            this.bitField |= 4;
            onChanged();
        }
        if (protoDataBI$BITrackingEventConfigSet.hasCallerOSVersion()) {
            this.callerOSVersion = protoDataBI$BITrackingEventConfigSet.callerOSVersion_;
            this.bitField |= 8;
            onChanged();
        }
        if (this.clientEventsBuilder == null) {
            if (!protoDataBI$BITrackingEventConfigSet.clientEvents_.isEmpty()) {
                // If this builder has no events yet, the source list is shared as-is with bit 16
                // cleared, deferring the copy until something is appended; otherwise the source
                // entries are appended after the existing ones in a private copy.
                if (this.clientEvents.isEmpty()) {
                    this.clientEvents = protoDataBI$BITrackingEventConfigSet.clientEvents_;
                    this.bitField &= -17;
                } else {
                    ensureClientEventsMutable();
                    this.clientEvents.addAll(protoDataBI$BITrackingEventConfigSet.clientEvents_);
                }
                onChanged();
            }
        } else if (!protoDataBI$BITrackingEventConfigSet.clientEvents_.isEmpty()) {
            // An empty field builder is disposed and the source list shared directly. A new field
            // builder is created over that list, with the plain list set to null, only when
            // access$3100() returns true; otherwise clientEventsBuilder ends up null through the
            // local variable.
            if (this.clientEventsBuilder.isEmpty()) {
                this.clientEventsBuilder.dispose();
                RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = null;
                this.clientEventsBuilder = null;
                this.clientEvents = protoDataBI$BITrackingEventConfigSet.clientEvents_;
                this.bitField &= -17;
                if (ProtoDataBI.BITrackingEventConfigSet.access$3100()) {
                    if (this.clientEventsBuilder == null) {
                        this.clientEventsBuilder = new RepeatedFieldBuilderV3(this.clientEvents, (this.bitField & 16) != 0, getParentForChildren(), isClean());
                        this.clientEvents = null;
                    }
                    repeatedFieldBuilderV3 = this.clientEventsBuilder;
                }
                this.clientEventsBuilder = repeatedFieldBuilderV3;
            } else {
                // A non-empty field builder keeps its entries and appends the source's after them.
                this.clientEventsBuilder.addAllMessages(protoDataBI$BITrackingEventConfigSet.clientEvents_);
            }
        }
        if (protoDataBI$BITrackingEventConfigSet.hasMyFormatVer()) {
            this.myFormatVer_ = protoDataBI$BITrackingEventConfigSet.getMyFormatVer();
            this.bitField |= 32;
            onChanged();
        }
        // The source's unknown fields are merged in, and onChanged runs once more even if nothing
        // else changed.
        super.mergeUnknownFields(protoDataBI$BITrackingEventConfigSet.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            int i = 0;
            // getClass() makes a null registry fail with a NullPointerException before any input
            // is read.
            extensionRegistryLite.getClass();
            // i becomes 1 only when readTag returns 0 at end of input or parseUnknownField returns
            // false, as it does for an end-group tag.
            while (i == 0) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Each tag is field number times 8 plus wire type: 10, 18, 26 and 34
                            // are fields 1 to 4 as length-delimited bytes, 42 = 5 × 8 + 2 is field
                            // 5 as an embedded message, and 48 is field 6 as a varint.
                            if (readTag == 10) {
                                this.uiLanguage = codedInputStream.readBytes();
                                this.bitField |= 1;
                                continue;
                            } else if (readTag == 18) {
                                this.uapVersion = codedInputStream.readBytes();
                                this.bitField |= 2;
                                continue;
                            } else if (readTag == 26) {
                                this.serviceVersion = codedInputStream.readBytes();
                                this.bitField |= 4;
                                continue;
                            } else if (readTag == 34) {
                                this.callerOSVersion = codedInputStream.readBytes();
                                this.bitField |= 8;
                                continue;
                            } else if (readTag == 42) {
                                // Each occurrence of field 5 parses one entry and appends it, to
                                // the field builder if present, else to a private copy of the
                                // plain list.
                                ProtoDataBI.BITrackingEventDataSet protoDataBI$BITrackingEventDataSet = (ProtoDataBI.BITrackingEventDataSet) codedInputStream.readMessage(ProtoDataBI.BITrackingEventDataSet.PARSER, extensionRegistryLite);
                                RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.clientEventsBuilder;
                                if (repeatedFieldBuilderV3 == null) {
                                    ensureClientEventsMutable();
                                    this.clientEvents.add(protoDataBI$BITrackingEventDataSet);
                                } else {
                                    repeatedFieldBuilderV3.addMessage(protoDataBI$BITrackingEventDataSet);
                                }
                                continue;
                            } else if (readTag != 48) {
                                // Unrecognized tags are kept as unknown fields; a false result
                                // ends the loop.
                                if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    continue;
                                }
                            } else {
                                this.myFormatVer_ = codedInputStream.readInt32();
                                this.bitField |= 32;
                                continue;
                            }
                        }
                        i = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException rethrows the underlying IOException if the parse error
                        // wraps one, otherwise the parse error itself.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged still runs on failure, so fields read before the error stay
                    // recorded and are reported before the exception propagates.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException leave through sneakyThrow even though this
            // method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BITrackingProto.configSetDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BITrackingProto.configSetAccessorTable.ensureFieldAccessorsInitialized(ProtoDataBI.BITrackingEventConfigSet.class, (Class) ConfigSetBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder reports itself initialized whatever its contents.
        return true;
    }

    /**
     * Like the no-argument constructor, this one sets the string and list defaults.
     */
    public ConfigSetBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.uiLanguage = "";
        this.uapVersion = "";
        this.serviceVersion = "";
        this.callerOSVersion = "";
        this.clientEvents = Collections.EMPTY_LIST;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

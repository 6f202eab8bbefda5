/*
 * Builds ProtoDataDefine.PathItem protobuf messages that hold a path, a directory flag, a name, an
 * extension, a size and a modified DateTime. Each field's presence is one bit of bitField:
 * mergeFromStream sets it while reading the wire format, mergeFromPathItem sets it while copying
 * another message, and buildPartial reads it to decide what reaches the message. The modified time
 * lives in modifiedTime or, once getModifiedTimeFieldBuilder has run, in modifiedTimeBuilder, with
 * modifiedTime then null. Parsing errors leave only after onChanged has notified the parent
 * builder.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDateTimeBuilder;
import com.teltario.glidex.ProtoDataDefine.DateTime;
import com.teltario.glidex.ProtoDataDefine.PathItem;
import com.teltario.glidex.ProtoDataDefine.PathItemOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

public final class PathItemBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.PathItemOrBuilder
{
    /**
     * The string fields hold either a String (the "" default) or the ByteString that readBytes
     * returned, and are passed to the message in whichever form they have.
     */
    public Object absolutePath;
    public Object name;
    public Object extension;
    public long size;
    public SingleFieldBuilderV3 modifiedTimeBuilder;
    public ProtoDataDefine.DateTime modifiedTime;
    public boolean isDirectory;
    /**
     * Presence bits: 1 absolutePath, 2 isDirectory, 4 name, 8 extension, 16 size, 32 modifiedTime.
     */
    public int bitField;

    @Override
    public final Message build()
    {
        ProtoDataDefine.PathItem result = buildPartial();
        if (!result.isInitialized())
        {
            // buildPartial never rejects missing fields, so only the built message's own
            // isInitialized decides whether build fails here.
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return ProtoDataDefine.PathItem.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
    {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet)
    {
        return (PathItemBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet)
    {
        return (PathItemBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    public PathItemBuilder()
    {
        absolutePath = "";
        name = "";
        extension = "";
        // When PathItem.access$9600() returns true, the nested DateTime builder is created up
        // front rather than on first use.
        if (ProtoDataDefine.PathItem.access$9600())
        {
            getModifiedTimeFieldBuilder();
        }
    }

    public PathItemBuilder(ProtoMessage.BuilderParent builderParent)
    {
        // This constructor never creates the DateTime builder early; getModifiedTimeFieldBuilder
        // makes it lazily.
        super(builderParent);
        absolutePath = "";
        name = "";
        extension = "";
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message)
    {
        if (message instanceof ProtoDataDefine.PathItem)
        {
            // Messages of the same type are merged field by field with their presence bits; any
            // other message goes through the generic descriptor-based merge.
            mergeFromPathItem((ProtoDataDefine.PathItem) message);
        }
        else
        {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
        return ProtoDataDefineDescriptors.pathItemDescriptor;
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Pairs the PathItem descriptor with this builder class, so reflective field access
        // resolves to these fields.
        return ProtoDataDefineDescriptors.pathItemAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.PathItem.class, (Class) PathItemBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear()
    {
        clearFields();
        return this;
    }

    public final void clearFields()
    {
        // The base class clears unknown fields before the local fields are reset.
        super.clear();
        bitField = 0;
        absolutePath = "";
        isDirectory = false;
        name = "";
        extension = "";
        size = 0L;
        modifiedTime = null;
        if (modifiedTimeBuilder != null)
        {
            // Disposing the builder makes a later getModifiedTimeFieldBuilder start again from the
            // stored time or the DateTime default.
            modifiedTimeBuilder.dispose();
            modifiedTimeBuilder = null;
        }
    }

    @Override
    public final ProtoDataDefine.PathItem buildPartial()
    {
        ProtoDataDefine.PathItem result = new ProtoDataDefine.PathItem(this, null);
        // Only fields whose bit is set are copied, and the same bits are handed on; with bitField
        // 37 (1 + 4 + 32), the path, name and modified time are set and toBits ends as 37. With
        // bitField 0, the result keeps what the PathItem constructor gave it.
        int fromBits = bitField;
        if (fromBits != 0)
        {
            int toBits;
            if ((fromBits & 1) != 0)
            {
                result.absolutePath_ = absolutePath;
                toBits = 1;
            }
            else
            {
                toBits = 0;
            }
            if ((fromBits & 2) != 0)
            {
                result.isDirectory_ = isDirectory;
                toBits |= 2;
            }
            if ((fromBits & 4) != 0)
            {
                result.name_ = name;
                toBits |= 4;
            }
            if ((fromBits & 8) != 0)
            {
                result.extension_ = extension;
                toBits |= 8;
            }
            if ((fromBits & 16) != 0)
            {
                result.size_ = size;
                toBits |= 16;
            }
            if ((fromBits & 32) != 0)
            {
                SingleFieldBuilderV3 builder = modifiedTimeBuilder;
                // A live nested builder takes precedence and is built now; otherwise the stored
                // message is used, and it may be null.
                result.modifiedTime_ = builder == null ? modifiedTime : (ProtoDataDefine.DateTime) builder.build();
                toBits |= 32;
            }
            ProtoDataDefine.PathItem.access$10476(result, toBits);
        }
        onBuilt();
        return result;
    }

    public final void mergeFromPathItem(ProtoDataDefine.PathItem value)
    {
        // The shared default instance has nothing set, so merging it changes nothing, not even the
        // unknown fields.
        if (value == ProtoDataDefine.PathItem.getDefaultInstance()) return;
        if (value.hasAbsolutePath())
        {
            // The raw stored field is copied, keeping a ByteString or String as it is without
            // conversion.
            absolutePath = value.absolutePath_;
            bitField |= 1;
            onChanged();
        }
        if (value.hasIsDirectory())
        {
            isDirectory = value.getIsDirectory();
            bitField |= 2;
            onChanged();
        }
        if (value.hasName())
        {
            name = value.name_;
            bitField |= 4;
            onChanged();
        }
        if (value.hasExtension())
        {
            extension = value.extension_;
            bitField |= 8;
            onChanged();
        }
        if (value.hasSize())
        {
            size = value.getSize();
            bitField |= 16;
            onChanged();
        }
        if (value.hasModifiedTime())
        {
            ProtoDataDefine.DateTime incomingTime = value.getModifiedTime();
            // Without a nested builder, an incoming time is merged field by field into a freshly
            // created builder when a non-default time is already present; otherwise it replaces
            // the stored one. With a builder, mergeFrom merges into it.
            if (modifiedTimeBuilder == null)
            {
                if ((bitField & 32) != 0)
                {
                    ProtoDataDefine.DateTime innerValue = modifiedTime;
                    if (innerValue != null && innerValue != ProtoDataDefine.DateTime.getDefaultInstance())
                    {
                        bitField |= 32;
                        onChanged();
                        ((ProtoDateTimeBuilder) getModifiedTimeFieldBuilder().getBuilder()).mergeFromDateTime(incomingTime);
                    }
                    else
                    {
                        modifiedTime = incomingTime;
                    }
                }
                else
                {
                    modifiedTime = incomingTime;
                }
            }
            else
            {
                modifiedTimeBuilder.mergeFrom(incomingTime);
            }
            bitField |= 32;
            onChanged();
        }
        // Unknown fields from the source are merged after the known ones, and onChanged then
        // notifies any parent builder.
        super.mergeUnknownFields(value.getUnknownFields());
        onChanged();
    }

    public final SingleFieldBuilderV3 getModifiedTimeFieldBuilder()
    {
        // Created on first need and again after clearFields; from then on modifiedTime is null,
        // and the builder is seeded with the stored time or with the DateTime default when none
        // was set.
        if (modifiedTimeBuilder == null)
        {
            ProtoDataDefine.DateTime current;
            if (modifiedTimeBuilder == null)
            {
                current = modifiedTime;
                if (current == null)
                {
                    current = ProtoDataDefine.DateTime.getDefaultInstance();
                }
            }
            else
            {
                current = (ProtoDataDefine.DateTime) modifiedTimeBuilder.getMessage();
            }
            modifiedTimeBuilder = new SingleFieldBuilderV3(current, getParentForChildren(), isClean());
            modifiedTime = null;
        }
        return modifiedTimeBuilder;
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
    {
        boolean done;
        // Fails with a NullPointerException before reading anything when no registry is passed.
        extensionRegistryLite.getClass();
        done = false;
        while (!done)
        {
            try
            {
                try
                {
                    try
                    {
                        // A tag is field number × 8 + wire type, so 10 is field 1 with type 2
                        // (length-delimited) and 40 is field 5 with type 0 (varint); readTag gives
                        // 0 at the end of input.
                        int tag = codedInputStream.readTag();
                        if (tag != 0)
                        {
                            if (tag == 10)
                            {
                                absolutePath = codedInputStream.readBytes();
                                bitField |= 1;
                            }
                            else if (tag == 16)
                            {
                                isDirectory = codedInputStream.readBool();
                                bitField |= 2;
                            }
                            else if (tag == 26)
                            {
                                name = codedInputStream.readBytes();
                                bitField |= 4;
                            }
                            else if (tag == 34)
                            {
                                extension = codedInputStream.readBytes();
                                bitField |= 8;
                            }
                            else if (tag == 40)
                            {
                                size = codedInputStream.readInt64();
                                bitField |= 16;
                            }
                            else if (tag == 50)
                            {
                                // The nested DateTime is read into the lazily created builder, so
                                // repeated occurrences merge rather than replace.
                                codedInputStream.readMessage(getModifiedTimeFieldBuilder().getBuilder(), extensionRegistryLite);
                                bitField |= 32;
                            }
                            else if (!parseUnknownField(codedInputStream, extensionRegistryLite, tag))
                            {
                                // parseUnknownField keeps unrecognised fields and returns false
                                // when parsing has to stop, which ends the loop.
                                done = true;
                            }
                        }
                        else
                        {
                            done = true;
                        }
                    }
                    catch (Throwable th)
                    {
                        // The parent is notified even when parsing fails, so the fields read
                        // before the error stay visible.
                        onChanged();
                        throw th;
                    }
                }
                catch (InvalidProtocolBufferException e)
                {
                    // An InvalidProtocolBufferException that wraps an IOException is replaced by
                    // that IOException; otherwise the same exception is rethrown.
                    throw e.unwrapIOException();
                }
            }
            catch (Throwable t)
            {
                // Every throwable, checked or not, leaves through rethrow unchanged, since the
                // method declares no exceptions.
                throw rethrow(t);
            }
        }
        onChanged();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the type parameter is erased, so the original throwable propagates as is;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

/*
 * Builds NavigateResult protobuf messages with two optional fields: an int32 result and a nested
 * PathItemsContainer. Values arrive through mergeFrom of another message or mergeFromStream
 * reading the wire format, and buildPartial copies only the fields marked present in bitField0_.
 * The container lives either in pathItemsContainer_ or, once getPathItemsContainerFieldBuilder has
 * run, inside pathItemsContainerBuilder_, which then owns it while the plain field is nulled.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.NavigateResult;
import com.teltario.glidex.ProtoDataDefine.NavigateResultOrBuilder;
import com.teltario.glidex.ProtoDataDefine.PathItemsContainer;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

public final class NavigateResultBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.NavigateResultOrBuilder {
    /**
     * Presence bits: 1 means result_ was set, 2 means the container was set; buildPartial copies a
     * field only when its bit is on.
     */
    public int bitField0_;
    public int result_;
    public ProtoDataDefine.PathItemsContainer pathItemsContainer_;
    /**
     * Once non-null, this nested builder holds the container instead of pathItemsContainer_.
     */
    public SingleFieldBuilderV3 pathItemsContainerBuilder_;

    @Override
    public final Message build() {
        ProtoDataDefine.NavigateResult result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        } else {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.NavigateResult.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Reads the stream into this builder and returns it for chaining; failures propagate from
        // mergeFromStream.
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (GeneratedMessageV3.Builder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (GeneratedMessageV3.Builder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A NavigateResult merges field by field; any other message type falls back to the generic
        // merge in the superclass.
        if (other instanceof ProtoDataDefine.NavigateResult) {
            this.mergeResult((ProtoDataDefine.NavigateResult) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public NavigateResultBuilder() {
        // When this check is true the nested field builder is created at construction rather than
        // on first use.
        if (ProtoDataDefine.NavigateResult.access$12200()) {
            this.getPathItemsContainerFieldBuilder();
        }
    }

    public NavigateResultBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final ProtoDataDefine.NavigateResult buildPartial() {
        ProtoDataDefine.NavigateResult result = new ProtoDataDefine.NavigateResult(this, null);
        int fromBits = this.bitField0_;
        if (fromBits != 0) {
            int toBits = 0;
            if ((fromBits & 1) != 0) {
                result.result_ = this.result_;
                toBits |= 1;
            }

            if ((fromBits & 2) != 0) {
                SingleFieldBuilderV3 builder = this.pathItemsContainerBuilder_;
                // If a nested builder exists it holds the current container, so its build result
                // is taken; otherwise the plain field is.
                result.pathItemsContainer_ = builder == null
                        ? this.pathItemsContainer_
                        : (ProtoDataDefine.PathItemsContainer) builder.build();
                toBits |= 2;
            }

            // Copies the presence bits into the built message.
            ProtoDataDefine.NavigateResult.access$12676(result, toBits);
        }

        this.onBuilt();
        return result;
    }

    public final void clearFields() {
        // Resets values and presence bits; the nested builder is disposed and dropped so the next
        // access starts a fresh one.
        super.clear();
        this.bitField0_ = 0;
        this.result_ = 0;
        this.pathItemsContainer_ = null;
        SingleFieldBuilderV3 builder = this.pathItemsContainerBuilder_;
        if (builder != null) {
            builder.dispose();
            this.pathItemsContainerBuilder_ = null;
        }
    }

    public final SingleFieldBuilderV3 getPathItemsContainerFieldBuilder() {
        SingleFieldBuilderV3 builder = this.pathItemsContainerBuilder_;
        if (builder == null) {
            ProtoDataDefine.PathItemsContainer container;
            if (builder == null) {
                container = this.pathItemsContainer_;
                if (container == null) {
                    container = ProtoDataDefine.PathItemsContainer.getDefaultInstance();
                }
            } else {
                container = (ProtoDataDefine.PathItemsContainer) builder.getMessage();
            }

            // The new builder starts from the current container or the default instance, and the
            // plain field is cleared so the builder is the only holder of the value.
            this.pathItemsContainerBuilder_ = new SingleFieldBuilderV3(container, this.getParentForChildren(), this.isClean());
            this.pathItemsContainer_ = null;
        }

        return this.pathItemsContainerBuilder_;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.navigateResultDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.navigateResultFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.NavigateResult.class, (Class) NavigateResultBuilder.class);
    }

    public final void mergeResult(ProtoDataDefine.NavigateResult other) {
        // Merging the default instance changes nothing.
        if (other == ProtoDataDefine.NavigateResult.getDefaultInstance()) {
            return;
        }

        // A present scalar in the other message overwrites the current value.
        if (other.hasResult()) {
            this.result_ = other.getResult();
            this.bitField0_ |= 1;
            this.onChanged();
        }

        if (other.hasPathItemsContainer()) {
            ProtoDataDefine.PathItemsContainer container = other.getPathItemsContainer();
            SingleFieldBuilderV3 builder;
            // Three cases: an active nested builder merges the incoming container; a set,
            // non-default plain container is moved into a builder and merged with it; otherwise
            // the incoming container replaces the field.
            if ((builder = this.pathItemsContainerBuilder_) != null) {
                builder.mergeFrom(container);
            } else if ((this.bitField0_ & 2) != 0 && this.pathItemsContainer_ != null && this.pathItemsContainer_ != ProtoDataDefine.PathItemsContainer.getDefaultInstance()) {
                this.bitField0_ |= 2;
                this.onChanged();
                PathItemsContainerBuilder containerBuilder = (PathItemsContainerBuilder) this.getPathItemsContainerFieldBuilder().getBuilder();
                containerBuilder.mergeFromContainer(container);
            } else {
                this.pathItemsContainer_ = container;
            }

            this.bitField0_ |= 2;
            this.onChanged();
        }

        // Unknown fields from the other message are added to this builder's own.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // A null registry fails at once with NullPointerException.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks end of input. Tag 8 is field 1 as a varint (1 << 3 | 0); tag
                        // 18 is field 2, length-delimited (2 << 3 | 2).
                        if (tag != 0) {
                            if (tag == 8) {
                                this.result_ = input.readInt32();
                                this.bitField0_ |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                // Reads the nested message straight into the field builder,
                                // merging into any container already present.
                                input.readMessage(this.getPathItemsContainerFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 2;
                                continue;
                            }
                            // Unrecognized tags are kept as unknown fields; when parseUnknownField
                            // returns false the loop ends.
                            if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // onChanged runs even on failure, because fields read before the error stay in
                    // the builder.
                    this.onChanged();
                    throw e;
                }
            }
            this.onChanged();
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave this method undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds PathItemsContainer protobuf messages, which carry four int64 counters (itemCount, limit,
 * offset, totalCount), an order enum kept as its number, and a repeated PathItem list. Data comes
 * in through mergeFrom with another message or mergeFromStream from wire bytes, and leaves through
 * buildPartial or build. bitField is shared state for all of these: bits 1, 2, 4, 8 and 16 mark
 * which of the five singular fields are set, and bit 32 marks that pathItems is an ArrayList this
 * builder owns and may change in place. The repeated items sit either in the plain pathItems list
 * or in pathItemsBuilder, with the other left null.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.OrderType;
import com.teltario.glidex.ProtoDataDefine.PathItem;
import com.teltario.glidex.ProtoDataDefine.PathItemsContainer;
import com.teltario.glidex.ProtoDataDefine.PathItemsContainerOrBuilder;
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

public final class PathItemsContainerBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.PathItemsContainerOrBuilder {
    /**
     * Presence bits: 1 itemCount, 2 limit, 4 offset, 8 totalCount, 16 order; bit 32 means
     * pathItems is a private mutable copy.
     */
    public int bitField;
    public long itemCount;
    public long limit;
    public long offset;
    public long totalCount;
    public int order;
    /**
     * Holds the shared empty list, a list taken as-is from another message, or this builder's own
     * ArrayList when bit 32 is set; it is null while pathItemsBuilder holds the items.
     */
    public List pathItems;
    public RepeatedFieldBuilderV3 pathItemsBuilder;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to the message and builder classes so that reflective field
        // access works on this builder.
        return ProtoDataDefineDescriptors.pathItemsContainerAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.PathItemsContainer.class, (Class) PathItemsContainerBuilder.class);
    }

    public PathItemsContainerBuilder() {
        this.order = 0;
        this.pathItems = Collections.EMPTY_LIST;
    }

    public PathItemsContainerBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        this.order = 0;
        this.pathItems = Collections.EMPTY_LIST;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.pathItemsContainerDescriptor;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    /**
     * Resets all five singular fields and their presence bits to zero. The repeated items go back
     * to the shared empty list, or, if a field builder exists, that builder is kept but emptied.
     */
    public final void clearFields() {
        super.clear();
        this.bitField = 0;
        this.itemCount = 0L;
        this.limit = 0L;
        this.offset = 0L;
        this.totalCount = 0L;
        this.order = 0;
        if (this.pathItemsBuilder == null) {
            this.pathItems = Collections.EMPTY_LIST;
        } else {
            this.pathItems = null;
            this.pathItemsBuilder.clear();
        }
        this.bitField &= -33;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (PathItemsContainerBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (PathItemsContainerBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.PathItemsContainer.getDefaultInstance();
    }

    @Override
    public final Message build() {
        ProtoDataDefine.PathItemsContainer result = this.buildPartial();
        // build differs from buildPartial only in throwing UninitializedMessageException when the
        // result reports itself uninitialized.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final ProtoDataDefine.PathItemsContainer buildPartial() {
        ProtoDataDefine.PathItemsContainer result = new ProtoDataDefine.PathItemsContainer(this, null);
        // The owned ArrayList is wrapped read-only and bit 32 is cleared, so the next change from
        // this builder copies the list first rather than altering the one the built message now
        // holds.
        if (this.pathItemsBuilder == null) {
            if ((this.bitField & 32) != 0) {
                this.pathItems = Collections.unmodifiableList(this.pathItems);
                this.bitField &= -33;
            }

            result.pathItems_ = this.pathItems;
        } else {
            result.pathItems_ = this.pathItemsBuilder.build();
        }

        // Only fields whose presence bits are set are copied; for example, bitField 21 (1|4|16)
        // copies itemCount, offset and order, and passes 21 to access$11676 along with the result.
        int from_bitField = this.bitField;
        if (from_bitField != 0) {
            int to_bitField = 0;
            if ((from_bitField & 1) != 0) {
                result.itemCount_ = this.itemCount;
                to_bitField |= 1;
            }

            if ((from_bitField & 2) != 0) {
                result.limit_ = this.limit;
                to_bitField |= 2;
            }

            if ((from_bitField & 4) != 0) {
                result.offset_ = this.offset;
                to_bitField |= 4;
            }

            if ((from_bitField & 8) != 0) {
                result.totalCount_ = this.totalCount;
                to_bitField |= 8;
            }

            if ((from_bitField & 16) != 0) {
                result.order_ = this.order;
                to_bitField |= 16;
            }

            ProtoDataDefine.PathItemsContainer.access$11676(result, to_bitField);
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A PathItemsContainer is merged field by field; any other message type goes to the
        // generic merge in the superclass.
        if (other instanceof ProtoDataDefine.PathItemsContainer) {
            this.mergeFromContainer((ProtoDataDefine.PathItemsContainer)other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final void mergeFromContainer(ProtoDataDefine.PathItemsContainer other) {
        // Identity check: merging the default instance changes nothing and skips onChanged.
        if (other == ProtoDataDefine.PathItemsContainer.getDefaultInstance()) {
            return;
        }

        // Singular fields from other overwrite this builder's values only when other has them set;
        // unset fields in other leave the current values alone.
        if (other.hasItemCount()) {
            this.itemCount = other.getItemCount();
            this.bitField |= 1;
            this.onChanged();
        }

        if (other.hasLimit()) {
            this.limit = other.getLimit();
            this.bitField |= 2;
            this.onChanged();
        }

        if (other.hasOffset()) {
            this.offset = other.getOffset();
            this.bitField |= 4;
            this.onChanged();
        }

        if (other.hasTotalCount()) {
            this.totalCount = other.getTotalCount();
            this.bitField |= 8;
            this.onChanged();
        }

        if (other.hasOrder()) {
            ProtoDataDefine.OrderType orderType = other.getOrder();
            // getClass() serves only as a null check and throws NullPointerException if getOrder
            // returned null.
            orderType.getClass();
            this.bitField |= 16;
            this.order = orderType.getNumber();
            this.onChanged();
        }

        if (this.pathItemsBuilder == null) {
            if (!other.pathItems_.isEmpty()) {
                // If this list is empty, it adopts other's list without copying and clears bit 32,
                // so a later add copies it first. Otherwise it copies its own list once, then
                // appends; for example, own [a] plus other [b, c] becomes an owned ArrayList [a,
                // b, c] with bit 32 set.
                if (this.pathItems.isEmpty()) {
                    this.pathItems = other.pathItems_;
                    this.bitField &= -33;
                } else {
                    if ((this.bitField & 32) == 0) {
                        this.pathItems = new ArrayList(this.pathItems);
                        this.bitField |= 32;
                    }
                    this.pathItems.addAll(other.pathItems_);
                }
                this.onChanged();
            }
        } else if (!other.pathItems_.isEmpty()) {
            // An empty field builder is disposed and the plain list adopts other's items. A new
            // RepeatedFieldBuilderV3 wrapping that list is created only when access$11700()
            // returns true; otherwise pathItemsBuilder stays null.
            if (this.pathItemsBuilder.isEmpty()) {
                this.pathItemsBuilder.dispose();
                RepeatedFieldBuilderV3 fieldBuilder = null;
                this.pathItemsBuilder = null;
                this.pathItems = other.pathItems_;
                this.bitField &= -33;
                if (ProtoDataDefine.PathItemsContainer.access$11700()) {
                    if (this.pathItemsBuilder == null) {
                        this.pathItemsBuilder = new RepeatedFieldBuilderV3(this.pathItems, (this.bitField & 32) != 0, this.getParentForChildren(), this.isClean());
                        this.pathItems = null;
                    }
                    fieldBuilder = this.pathItemsBuilder;
                }
                this.pathItemsBuilder = fieldBuilder;
            } else {
                this.pathItemsBuilder.addAllMessages(other.pathItems_);
            }
        }

        // Unknown fields from other are merged too, so data this schema does not define survives
        // the merge.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // A null extension registry fails here with NullPointerException before any input is
            // read.
            extensionRegistry.getClass();

            boolean done;
            // The for loop body runs once: the inner while does the reading, and the update step
            // ends the loop afterwards.
            for(done = false; !done; done = true) {
                try {

                    while(!done) {
                        // Each tag is the field number shifted left by 3, ORed with the wire type:
                        // 8, 16, 24 and 32 are varint fields 1 to 4, 40 is field 5, and 50 is
                        // field 6 length-delimited (6<<3|2). A tag of 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            break;
                        }

                        if (tag == 8) {
                            this.itemCount = input.readInt64();
                            this.bitField |= 1;
                        } else if (tag == 16) {
                            this.limit = input.readInt64();
                            this.bitField |= 2;
                        } else if (tag == 24) {
                            this.offset = input.readInt64();
                            this.bitField |= 4;
                        } else if (tag == 32) {
                            this.totalCount = input.readInt64();
                            this.bitField |= 8;
                        } else if (tag == 40) {
                            int rawValue = input.readEnum();
                            // An enum number outside OrderType is kept as an unknown varint under
                            // field 5 instead of being dropped, and it leaves order and bit 16
                            // untouched.
                            if (ProtoDataDefine.OrderType.forNumber(rawValue) == null) {
                                this.mergeUnknownVarintField(5, rawValue);
                            } else {
                                this.order = rawValue;
                                this.bitField |= 16;
                            }
                        } else if (tag == 50) {
                            ProtoDataDefine.PathItem item = input.readMessage(ProtoDataDefine.PathItem.PARSER, extensionRegistry);
                            if (this.pathItemsBuilder == null) {
                                // Parsed items go into an owned copy of the list, which is made on
                                // the first item if bit 32 is not yet set.
                                if ((this.bitField & 32) == 0) {
                                    this.pathItems = new ArrayList(this.pathItems);
                                    this.bitField |= 32;
                                }
                                this.pathItems.add(item);
                            } else {
                                this.pathItemsBuilder.addMessage(item);
                            }
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // If the parse error wraps an IOException, that exception is rethrown instead.
                    throw e.unwrapIOException();
                } finally {
                    // onChanged runs even when parsing fails, because fields read before the error
                    // stay in the builder.
                    this.onChanged();
                }
            }
        } catch (Throwable thrown) {
            // The method declares no checked exceptions, so this rethrows whatever was caught,
            // IOException included, unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

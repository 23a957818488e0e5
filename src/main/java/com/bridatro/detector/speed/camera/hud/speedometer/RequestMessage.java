/*
 * A protobuf-lite style message with a registered default instance. Presence of optional fields is
 * tracked as bits in bitField0. dispatch answers the runtime's requests by method number.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class RequestMessage extends LiteMessage {
    /**
     * Shared prototype used for builders and parsing and registered with LiteMessage in the static
     * block.
     */
    private static final RequestMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private boolean flagA;
    private RequestHeader header;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private String text = "";
    /**
     * Starts as the shared immutable empty list; setItems swaps in a mutable copy on first write.
     */
    private ProtoList items = EmptyProtoList.INSTANCE;

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        LiteMessage.registerDefaultInstance(RequestMessage.class, requestMessage);
    }

    public static RequestMessageBuilder newBuilder() {
        return (RequestMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final RequestHeader getHeader() {
        RequestHeader header = this.header;
        // A missing header reads as the default RequestHeader, so callers never get null.
        return header == null ? RequestHeader.getDefaultInstance() : header;
    }

    public final boolean getFlagB() {
        return this.flagB;
    }

    public final boolean getFlagC() {
        return this.flagC;
    }

    public final boolean hasFieldBit6() {
        // Mask 64 selects bit 6 of bitField0.
        return (this.bitField0 & 64) != 0;
    }

    public final boolean getFlagD() {
        return this.flagD;
    }

    public final void setText(String text) {
        // Mask 2 marks text as present.
        this.bitField0 |= 2;
        this.text = text;
    }

    /**
     * Copy-on-write: an immutable list, such as the shared EmptyProtoList, is replaced by a
     * mutable copy first, so other instances sharing that list are unaffected.
     */
    public final void setItems(int i, RequestItem item) {
        ProtoList list = this.items;
        if (!((ProtoListBase) list).mutable) {
            list = ProtoListFactory.mutableCopyOf(list);
            this.items = list;
        }
        list.set(i, item);
    }

    @Override
    public final Object dispatch(int i) {
        // The method number is shifted down by one. For example, i = 4 hits case 3 and builds a
        // fresh message. Numbers outside 3 to 7 return null.
        switch (i - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RequestItem.class, "", "", "", "", ""});
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.newParser(RequestMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasCount() {
        // Mask 1 marks count as present.
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getText() {
        return this.text;
    }

    public final ProtoList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final RequestItem getItems(int i) {
        return (RequestItem) this.items.get(i);
    }

    public final boolean hasFieldBit3() {
        // Mask 8 selects bit 3 of bitField0.
        return (this.bitField0 & 8) != 0;
    }
}

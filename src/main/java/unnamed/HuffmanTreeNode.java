/*
 * Node of a lookup tree: the no-argument constructor makes an inner node with a 256-slot child
 * table, and the other constructor makes a leaf holding a symbol and a bit count.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class HuffmanTreeNode {
    public final HuffmanTreeNode[] children;
    public final int symbol;
    public final int terminalBitCount;

    public HuffmanTreeNode() {
        this.children = new HuffmanTreeNode[256];
        this.symbol = 0;
        this.terminalBitCount = 0;
    }

    // Leaf node: only the low three bits of the code length count, 0 meaning a full byte
    public HuffmanTreeNode(int symbol2, int bitCount) {
        this.children = null;
        this.symbol = symbol2;
        // For example, bitCount 13 keeps 5, while bitCount 16 leaves 0 and so stores 8.
        int rem = bitCount & 7;
        this.terminalBitCount = rem == 0 ? 8 : rem;
    }

    @Nullable
    public final HuffmanTreeNode[] getChildren() {
        return this.children;
    }

    public final int getSymbol() {
        return this.symbol;
    }

    public final int getTerminalBitCount() {
        return this.terminalBitCount;
    }
}

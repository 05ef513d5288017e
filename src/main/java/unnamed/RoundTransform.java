/*
 * Runs a fixed network of bitwise AND, OR, XOR and complement steps over the numbered words of a
 * CipherState and rewrites them in place, all through the single apply method. The stored
 * state reference is the only data the class holds. apply reads those words, uses many of them
 * as scratch space and stores results back, so every call starts from whatever values the previous
 * call left. Only bitwise operators are used, with no shifts, rotates or arithmetic, so each bit
 * position of the words is computed independently of every other bit position. Either constructor
 * can create an instance, and both store the given state.
 */
package unnamed;

/**
 * One bitsliced round step over the shared cipher state. All work is done on
 * the state's words; the byte arrays passed in are not touched here.
 */
final class RoundTransform implements BlockTransform {

  /**
   * The one object that every step reads and writes. The reference is stored as given, so any
   * other holder of the same CipherState sees its words change after each apply call. Two
   * calls on the same state must not run at the same time, because every step depends on words
   * written by earlier steps.
   */
  private final CipherState state;

  /**
   * Only stores the state and performs no checks, so a null state is accepted here and fails only
   * when apply first dereferences it.
   */
  private RoundTransform(CipherState state) {
    this.state = state;
  }

  /**
   * Runs the whole network in one straight pass with no branches or loops, so the work is the same
   * for every state value. Words are reused as temporaries: a word is written, read a few steps
   * later and then overwritten with an unrelated value. Statements therefore cannot be reordered
   * or merged without tracing every later read of the words they touch. Steps of the form w = expr
   * ^ w fold a new value into the word's existing contents rather than replacing it.
   */
  @Override
  public final void apply(byte[] input, byte[] output) {
    // These two steps make w160 equal to w120 ^ w160 ^ w25. The next step folds that value into
    // w148, and w160 is overwritten a few steps further on.
    this.state.w160 = this.state.w120 ^ this.state.w160;
    this.state.w160 = this.state.w160 ^ this.state.w25;
    this.state.w148 = this.state.w160 ^ this.state.w148;
    // w121 becomes w150 ^ (w25 & w121) and is read again much later, when w73 and w126 are built.
    // It must be computed before w150 is replaced just below.
    this.state.w121 = this.state.w25 & this.state.w121;
    this.state.w121 = this.state.w150 ^ this.state.w121;
    // From here w150 holds w1 ^ w55 and feeds w160, w120 and w135. The incoming w150 has already
    // been consumed by the previous step.
    this.state.w150 = this.state.w1 ^ this.state.w55;
    this.state.w160 = this.state.w150 ^ this.state.w39;
    // These two steps compute w39 & ~w150 without a complement. With w39 = 1 and w150 = 0, the OR
    // is 1 and the XOR with 0 leaves 1. With w150 = 1, the OR is 1 and the XOR with 1 gives 0.
    // With both at 0, the result is 0.
    this.state.w120 = this.state.w39 | this.state.w150;
    this.state.w120 = this.state.w150 ^ this.state.w120;
    this.state.w73 = this.state.w120 ^ this.state.w73;
    // w39 | w150 is computed again because the previous pair of steps overwrote w120 in place. The
    // recomputed value starts a new chain that ends by folding into w145.
    this.state.w120 = this.state.w39 | this.state.w150;
    // XOR with 0xFFFFFFFF flips every bit, so x & (y ^ 0xFFFFFFFF) keeps the bits of x where y is
    // 0. On the low four bits, for example, w120 = 1100 and w63 = 1010 give 1100 & 0101 = 0100.
    // The same pattern is used throughout the method.
    this.state.w120 = this.state.w120 & (this.state.w63 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w155 ^ this.state.w120;
    // The finished chain is folded into w145 rather than replacing it. This updated w145 is read
    // again when w157 is completed further down.
    this.state.w145 = this.state.w120 ^ this.state.w145;
    // A new w120 starts from w1 & ~w39 and passes through w55, w63, w138 and w47, then combines
    // with the w73 just updated. w138 must still hold its incoming value here because it is
    // reassigned a few steps later.
    this.state.w120 = this.state.w1 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w55 ^ this.state.w120;
    this.state.w120 = this.state.w63 | this.state.w120;
    this.state.w120 = this.state.w138 ^ this.state.w120;
    this.state.w120 = this.state.w47 | this.state.w120;
    this.state.w120 = this.state.w73 ^ this.state.w120;
    // w73 is reused now that its previous value has been consumed, and it starts from (w1 ^ w17) &
    // w25. The chain relies on w121 from the start of the method and on the incoming w147, which
    // is reassigned just below.
    this.state.w73 = this.state.w1 ^ this.state.w17;
    this.state.w73 = this.state.w73 & this.state.w25;
    this.state.w73 = this.state.w147 ^ this.state.w73;
    this.state.w73 = this.state.w63 & (this.state.w73 ^ 0xFFFFFFFF);
    this.state.w73 = this.state.w121 ^ this.state.w73;
    // The result goes into w99 and then into w26, and this is the only place the method changes
    // w26. The next two steps derive w26 & ~w42 and w42 | w26 from the updated word.
    this.state.w99 = this.state.w73 ^ this.state.w99;
    this.state.w26 = this.state.w99 ^ this.state.w26;
    this.state.w99 = this.state.w26 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w73 = this.state.w42 | this.state.w26;
    // w147 now holds w55 & w1 and becomes a shared input. w138, w135, w91 and a later w147 chain
    // all start from it, so it must not change until those are built.
    this.state.w147 = this.state.w55 & this.state.w1;
    this.state.w138 = this.state.w147 & this.state.w63;
    this.state.w138 = this.state.w141 ^ this.state.w138;
    this.state.w138 = this.state.w138 & (this.state.w47 ^ 0xFFFFFFFF);
    // w135 and then w70 accumulate w147. w70 is then ORed with w47 and kept until it is combined
    // with a later value of w147.
    this.state.w135 = this.state.w147 ^ this.state.w135;
    this.state.w70 = this.state.w135 ^ this.state.w70;
    this.state.w70 = this.state.w47 | this.state.w70;
    // w135 is reused at once for a different value, w150 ^ (w147 & ~w39), on its way to w85. Its
    // previous contents were already folded into w70.
    this.state.w135 = this.state.w147 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w135 = this.state.w150 ^ this.state.w135;
    this.state.w135 = this.state.w63 | this.state.w135;
    this.state.w135 = this.state.w160 ^ this.state.w135;
    // The chain is folded into w85, and w58 then takes the result. Afterwards w85 and w72 are
    // overwritten with w42 & ~w58 and w26 & ~w58, which read the freshly updated w58 and w26. The
    // incoming w72 is read before it is replaced.
    this.state.w85 = this.state.w135 ^ this.state.w85;
    this.state.w85 = this.state.w85 | this.state.w31;
    this.state.w85 = this.state.w72 ^ this.state.w85;
    this.state.w58 = this.state.w85 ^ this.state.w58;
    this.state.w85 = this.state.w42 & (this.state.w58 ^ 0xFFFFFFFF);
    this.state.w72 = this.state.w26 & (this.state.w58 ^ 0xFFFFFFFF);
    // w135 takes a third value, w91 ^ (w39 | w147), which survives until it is combined with w147
    // when w70 is finished. The incoming w91 is read here before the next step reuses it.
    this.state.w135 = this.state.w39 | this.state.w147;
    this.state.w135 = this.state.w91 ^ this.state.w135;
    // Together these two steps give w147 & w39. If w39 is 1, the masked term is 0 and the XOR
    // returns w147. If w39 is 0, both operands equal w147 and cancel to 0.
    this.state.w91 = this.state.w147 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w91 = this.state.w147 ^ this.state.w91;
    // The incoming w89 is read here before w89 is reused. The chain through w138, w31 and w120
    // ends by folding into w60.
    this.state.w150 = this.state.w91 & (this.state.w63 ^ 0xFFFFFFFF);
    this.state.w150 = this.state.w89 ^ this.state.w150;
    this.state.w138 = this.state.w150 ^ this.state.w138;
    this.state.w138 = this.state.w138 | this.state.w31;
    this.state.w138 = this.state.w120 ^ this.state.w138;
    // Once w60 is updated, the following steps derive many masks from w60, w6, w38 and w14 alone.
    // Their combinations are held in words such as w120, w150, w89, w141, w155, w132, w97, w108,
    // w110, w92, w138, w66, w161, w111 and w106 until w30 is updated and can be mixed in.
    this.state.w60 = this.state.w138 ^ this.state.w60;
    // w138 holds w6 & w60 and is combined only later. w120 becomes w60 ^ (w6 & ~w60 & w14).
    this.state.w138 = this.state.w6 & this.state.w60;
    this.state.w120 = this.state.w6 & (this.state.w60 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w120 & this.state.w14;
    this.state.w120 = this.state.w60 ^ this.state.w120;
    // w111 accumulates w60. It is read back once when w141 is formed below and is then reused for
    // w38 | w60.
    this.state.w111 = this.state.w60 ^ this.state.w111;
    this.state.w150 = this.state.w60 & (this.state.w38 ^ 0xFFFFFFFF);
    // w89 and w150 both receive w6 & w60 & ~w38. w89 keeps that product unchanged until it is ORed
    // with w30. w150 is XORed with w60, added into w161, masked by ~w14 and XORed with w60 again.
    this.state.w89 = this.state.w6 & this.state.w150;
    this.state.w150 = this.state.w6 & this.state.w150;
    this.state.w150 = this.state.w60 ^ this.state.w150;
    this.state.w161 = this.state.w150 ^ this.state.w161;
    this.state.w150 = this.state.w150 & (this.state.w14 ^ 0xFFFFFFFF);
    this.state.w150 = this.state.w60 ^ this.state.w150;
    // w141 = w38 & ~w60 is used twice. The first use is through w155, which ends as w141 & ~w6 &
    // ~w14, because (w6 & x) ^ x equals x & ~w6. The second use is as w6 & w141 in the next chain.
    this.state.w141 = this.state.w38 & (this.state.w60 ^ 0xFFFFFFFF);
    this.state.w155 = this.state.w6 & this.state.w141;
    this.state.w155 = this.state.w141 ^ this.state.w155;
    this.state.w155 = this.state.w155 & (this.state.w14 ^ 0xFFFFFFFF);
    // w141 ends as w111 ^ (w14 & ~(w6 & w38 & ~w60)). w111 must still hold its accumulated value
    // here, which is why w111 is reassigned only in the next step.
    this.state.w141 = this.state.w6 & this.state.w141;
    this.state.w141 = this.state.w14 & (this.state.w141 ^ 0xFFFFFFFF);
    this.state.w141 = this.state.w111 ^ this.state.w141;
    // From w111 = w38 | w60 come w106 = w6 & ~w111, a new w138 and w132. w138 is XORed with the w6
    // & w60 held from above, and its complement is then masked with w14.
    this.state.w111 = this.state.w38 | this.state.w60;
    this.state.w106 = this.state.w6 & (this.state.w111 ^ 0xFFFFFFFF);
    this.state.w138 = this.state.w111 ^ this.state.w138;
    this.state.w138 = this.state.w14 & (this.state.w138 ^ 0xFFFFFFFF);
    // w132 starts as w111 & ~w60, which equals w38 & ~w60 because w111 is w38 | w60. It then
    // passes through w6 & ~w132 and is XORed back with w111.
    this.state.w132 = this.state.w111 & (this.state.w60 ^ 0xFFFFFFFF);
    this.state.w132 = this.state.w6 & (this.state.w132 ^ 0xFFFFFFFF);
    this.state.w132 = this.state.w111 ^ this.state.w132;
    // w111 is reassigned to w38 & w60 and keeps that value until it is masked by ~w30 further
    // down. w97, w108, w110, w92 and w136 are built from it.
    this.state.w111 = this.state.w38 & this.state.w60;
    this.state.w97 = this.state.w111 ^ this.state.w6;
    this.state.w97 = this.state.w14 | this.state.w97;
    // w108 = w60 & ~w111, which is w60 & ~w38. w110 reads it before w108 is rewritten as w111 ^
    // (w6 & ~w108), so the w110 steps have to come first.
    this.state.w108 = this.state.w60 & (this.state.w111 ^ 0xFFFFFFFF);
    this.state.w110 = this.state.w6 & (this.state.w108 ^ 0xFFFFFFFF);
    this.state.w66 = this.state.w110 & this.state.w14;
    this.state.w110 = this.state.w14 | this.state.w110;
    // The incoming w159 is read here and again by w92 below, before w159 is reassigned to w38 ^
    // w60. These reads must stay above that reassignment.
    this.state.w110 = this.state.w159 ^ this.state.w110;
    this.state.w108 = this.state.w6 & (this.state.w108 ^ 0xFFFFFFFF);
    this.state.w108 = this.state.w111 ^ this.state.w108;
    this.state.w97 = this.state.w108 ^ this.state.w97;
    this.state.w92 = this.state.w111 ^ this.state.w92;
    this.state.w92 = this.state.w14 & this.state.w92;
    this.state.w92 = this.state.w159 ^ this.state.w92;
    // w159 = w38 ^ w60 feeds w136 and then becomes w38 ^ w60 ^ w6, which is added into w66. w138
    // is completed from w136 in between.
    this.state.w159 = this.state.w38 ^ this.state.w60;
    this.state.w136 = this.state.w6 & (this.state.w159 ^ 0xFFFFFFFF);
    this.state.w136 = this.state.w111 ^ this.state.w136;
    this.state.w138 = this.state.w136 ^ this.state.w138;
    this.state.w159 = this.state.w159 ^ this.state.w6;
    this.state.w66 = this.state.w159 ^ this.state.w66;
    // w157 accumulates w91, which at this point is w147 & w39. The incoming w109 is read before
    // w109 is reassigned. The chain ends by XOR with the w145 updated near the top, and the result
    // accumulates into w10.
    this.state.w157 = this.state.w91 ^ this.state.w157;
    this.state.w157 = this.state.w47 | this.state.w157;
    this.state.w157 = this.state.w109 ^ this.state.w157;
    this.state.w157 = this.state.w157 & (this.state.w31 ^ 0xFFFFFFFF);
    this.state.w157 = this.state.w145 ^ this.state.w157;
    this.state.w10 = this.state.w157 ^ this.state.w10;
    // w147 becomes w55 & ~(w55 & w1), which is w55 & ~w1. It is ORed with w39 and XORed with the
    // incoming w154, then branches: w154 leads into w64, and w147 leads into w70 by way of w135.
    this.state.w147 = this.state.w55 & (this.state.w147 ^ 0xFFFFFFFF);
    this.state.w147 = this.state.w39 | this.state.w147;
    this.state.w147 = this.state.w154 ^ this.state.w147;
    this.state.w154 = this.state.w63 & (this.state.w147 ^ 0xFFFFFFFF);
    this.state.w154 = this.state.w160 ^ this.state.w154;
    this.state.w64 = this.state.w154 ^ this.state.w64;
    this.state.w147 = this.state.w147 & (this.state.w63 ^ 0xFFFFFFFF);
    this.state.w147 = this.state.w135 ^ this.state.w147;
    // w70 was prepared near the top as w47 | (w135 ^ w70). Here it is combined with w147, masked
    // by ~w31 and XORed with w64, and the result accumulates into w8.
    this.state.w70 = this.state.w147 ^ this.state.w70;
    this.state.w70 = this.state.w70 & (this.state.w31 ^ 0xFFFFFFFF);
    this.state.w70 = this.state.w64 ^ this.state.w70;
    this.state.w8 = this.state.w70 ^ this.state.w8;
    // With w8 updated, masks of w8 and w32 are copied into several words. w64, w154 and w157 all
    // get w8 & w32; w70 and w145 get w8 & ~w32; w147 and w135 get w8 & w32 & ~w24. Each copy is
    // modified differently later, so the duplicates are needed.
    this.state.w70 = this.state.w8 & (this.state.w32 ^ 0xFFFFFFFF);
    this.state.w64 = this.state.w8 & this.state.w32;
    this.state.w147 = this.state.w64 & (this.state.w24 ^ 0xFFFFFFFF);
    this.state.w135 = this.state.w64 & (this.state.w24 ^ 0xFFFFFFFF);
    this.state.w154 = this.state.w8 & this.state.w32;
    // These two steps give w8 | w32. Where w32 is 1, the masked term is 0 and the XOR yields 1.
    // Where w32 is 0, the XOR returns w8.
    this.state.w160 = this.state.w8 & (this.state.w32 ^ 0xFFFFFFFF);
    this.state.w160 = this.state.w32 ^ this.state.w160;
    this.state.w157 = this.state.w8 & this.state.w32;
    this.state.w145 = this.state.w8 & (this.state.w32 ^ 0xFFFFFFFF);
    // w109 = w9 & ~w1 is read twice: by the w126 chain here and by the w67 accumulation further
    // down. Both reads come before w109 is reassigned to w17 & ~w1.
    this.state.w109 = this.state.w9 & (this.state.w1 ^ 0xFFFFFFFF);
    this.state.w126 = this.state.w109 ^ this.state.w126;
    this.state.w126 = this.state.w126 & (this.state.w63 ^ 0xFFFFFFFF);
    // The w126 chain finishes with the w121 computed at the start of the method and then
    // accumulates into w151 and w30. The steps that follow, up to the w67 chain, depend on this
    // new w30.
    this.state.w126 = this.state.w121 ^ this.state.w126;
    this.state.w151 = this.state.w126 ^ this.state.w151;
    this.state.w30 = this.state.w151 ^ this.state.w30;
    // w89, w132 and w155 each take the value held for them earlier, OR it with w30 and XOR it with
    // another held word (w120, w108 and w97). w143 accumulates w30 directly.
    this.state.w89 = this.state.w30 | this.state.w89;
    this.state.w89 = this.state.w120 ^ this.state.w89;
    this.state.w132 = this.state.w30 | this.state.w132;
    this.state.w132 = this.state.w108 ^ this.state.w132;
    this.state.w155 = this.state.w30 | this.state.w155;
    this.state.w155 = this.state.w97 ^ this.state.w155;
    this.state.w143 = this.state.w30 ^ this.state.w143;
    // Combinations of w0, w30 and w54 follow. The held w120, w97 and w108 were consumed just
    // above, which is why these words can be reused now. w97 = w0 | w30 gives w108 = w0 & ~w30,
    // and w151 = w97 ^ (w54 & ~w97) equals w97 | w54.
    this.state.w97 = this.state.w0 | this.state.w30;
    this.state.w108 = this.state.w97 & (this.state.w30 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w54 & (this.state.w108 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w0 ^ this.state.w120;
    this.state.w151 = this.state.w54 & (this.state.w97 ^ 0xFFFFFFFF);
    this.state.w151 = this.state.w97 ^ this.state.w151;
    this.state.w126 = this.state.w54 & (this.state.w97 ^ 0xFFFFFFFF);
    // w121 = w0 & w30, and w91, w159 and w136 each start from the same w54 & w121. w81 = w0 & ~w30
    // likewise seeds w119, w87, w96 and w163 with w54 & w81, and finally w81 itself takes that
    // value. Separate copies let each one be XORed with a different word.
    this.state.w121 = this.state.w0 & this.state.w30;
    this.state.w91 = this.state.w54 & this.state.w121;
    this.state.w91 = this.state.w0 ^ this.state.w91;
    this.state.w159 = this.state.w54 & this.state.w121;
    this.state.w136 = this.state.w54 & this.state.w121;
    this.state.w136 = this.state.w30 ^ this.state.w136;
    this.state.w81 = this.state.w0 & (this.state.w30 ^ 0xFFFFFFFF);
    // w126 = w81 ^ (w54 & ~w97) is formed before w81 is narrowed to w54 & w81 at the end of this
    // group.
    this.state.w126 = this.state.w81 ^ this.state.w126;
    this.state.w119 = this.state.w54 & this.state.w81;
    this.state.w77 = this.state.w81 ^ this.state.w54;
    this.state.w87 = this.state.w54 & this.state.w81;
    this.state.w87 = this.state.w30 ^ this.state.w87;
    this.state.w96 = this.state.w54 & this.state.w81;
    this.state.w163 = this.state.w54 & this.state.w81;
    this.state.w163 = this.state.w121 ^ this.state.w163;
    this.state.w81 = this.state.w54 & this.state.w81;
    // The held w111 (w38 & w60) is masked by ~w30 and combined with w106 (w6 & ~(w38 | w60)). Only
    // then is w106 reused for w121 ^ (w54 & w30).
    this.state.w111 = this.state.w111 & (this.state.w30 ^ 0xFFFFFFFF);
    this.state.w111 = this.state.w106 ^ this.state.w111;
    this.state.w106 = this.state.w54 & this.state.w30;
    this.state.w106 = this.state.w121 ^ this.state.w106;
    // w164 = w30 & ~w0 is first added into w119 and then narrowed to w54 & w164. It is finished
    // further down by XOR with w0 ^ w30.
    this.state.w164 = this.state.w30 & (this.state.w0 ^ 0xFFFFFFFF);
    this.state.w119 = this.state.w164 ^ this.state.w119;
    this.state.w164 = this.state.w54 & this.state.w164;
    // The held w138, w161 and w110 are each ORed with w30 or masked by ~w30, then combined with a
    // held partner. w141 is reused right after its held value is read, and w66 is read before it
    // is reassigned.
    this.state.w138 = this.state.w30 | this.state.w138;
    this.state.w138 = this.state.w141 ^ this.state.w138;
    this.state.w141 = this.state.w54 & this.state.w30;
    this.state.w141 = this.state.w0 ^ this.state.w141;
    this.state.w161 = this.state.w161 & (this.state.w30 ^ 0xFFFFFFFF);
    this.state.w161 = this.state.w92 ^ this.state.w161;
    this.state.w110 = this.state.w110 & (this.state.w30 ^ 0xFFFFFFFF);
    this.state.w110 = this.state.w66 ^ this.state.w110;
    // w66 = w0 ^ w30 is read by w92, w164 and w96 before being narrowed to w0 ^ (w54 & ~w66). The
    // new w92 replaces the held value that was already folded into w161.
    this.state.w66 = this.state.w0 ^ this.state.w30;
    this.state.w92 = this.state.w54 & (this.state.w66 ^ 0xFFFFFFFF);
    this.state.w164 = this.state.w66 ^ this.state.w164;
    this.state.w96 = this.state.w66 ^ this.state.w96;
    this.state.w66 = this.state.w54 & (this.state.w66 ^ 0xFFFFFFFF);
    this.state.w66 = this.state.w0 ^ this.state.w66;
    // The held w150 is masked by ~w30 and XORed with w83, which completes the last value in this
    // group that depends on w30.
    this.state.w150 = this.state.w150 & (this.state.w30 ^ 0xFFFFFFFF);
    this.state.w150 = this.state.w83 ^ this.state.w150;
    // A separate chain: w109 (w9 & ~w1) accumulates into w67, then w122 and w95. Its complement is
    // masked with w33 and XORed with w13 before folding into w40.
    this.state.w67 = this.state.w109 ^ this.state.w67;
    this.state.w122 = this.state.w67 ^ this.state.w122;
    this.state.w95 = this.state.w122 ^ this.state.w95;
    this.state.w95 = this.state.w33 & (this.state.w95 ^ 0xFFFFFFFF);
    this.state.w95 = this.state.w13 ^ this.state.w95;
    this.state.w40 = this.state.w95 ^ this.state.w40;
    // From the updated w40 and w24 come two copies of w24 & ~w40 (w95 and w13) and two of w40 |
    // w24 (w122 and w67). None of the four changes until w2 is updated much later, where each copy
    // is finished differently.
    this.state.w95 = this.state.w24 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w13 = this.state.w24 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w122 = this.state.w40 | this.state.w24;
    this.state.w67 = this.state.w40 | this.state.w24;
    // w1 ^ (w17 | w1) leaves w17 & ~w1. After masking by w25 and adding w156, the chain
    // accumulates into w90 and then, through w33 and the w148 from the top, into w12.
    this.state.w109 = this.state.w17 | this.state.w1;
    this.state.w109 = this.state.w1 ^ this.state.w109;
    this.state.w109 = this.state.w109 & this.state.w25;
    this.state.w109 = this.state.w156 ^ this.state.w109;
    this.state.w90 = this.state.w109 ^ this.state.w90;
    this.state.w90 = this.state.w33 & (this.state.w90 ^ 0xFFFFFFFF);
    this.state.w90 = this.state.w148 ^ this.state.w90;
    this.state.w12 = this.state.w90 ^ this.state.w12;
    // w104 & ~w2 reads w2 before w2 is updated further down. The chain runs through w139, w80, w56
    // and w124 and accumulates into w37.
    this.state.w104 = this.state.w104 & (this.state.w2 ^ 0xFFFFFFFF);
    this.state.w104 = this.state.w139 ^ this.state.w104;
    this.state.w80 = this.state.w104 ^ this.state.w80;
    this.state.w80 = this.state.w56 | this.state.w80;
    this.state.w80 = this.state.w124 ^ this.state.w80;
    this.state.w37 = this.state.w80 ^ this.state.w37;
    // Each step in this group ANDs w37 with a word, or with its complement, and XORs in another
    // word, so all of them must follow the w37 update. Where a bit of w37 is 0, w68 = w18 ^ (w37 &
    // w68) simply takes w18. Some results are then ORed or masked with w61 or w130.
    this.state.w68 = this.state.w37 & this.state.w68;
    this.state.w68 = this.state.w18 ^ this.state.w68;
    this.state.w68 = this.state.w68 | this.state.w61;
    // Both this step and the later w75 step read the incoming w75, which is why w75 is not
    // overwritten until then.
    this.state.w18 = this.state.w37 & this.state.w75;
    this.state.w18 = this.state.w65 ^ this.state.w18;
    this.state.w18 = this.state.w130 | this.state.w18;
    this.state.w140 = this.state.w37 & this.state.w140;
    this.state.w140 = this.state.w94 ^ this.state.w140;
    this.state.w78 = this.state.w37 & (this.state.w78 ^ 0xFFFFFFFF);
    this.state.w78 = this.state.w128 ^ this.state.w78;
    this.state.w74 = this.state.w37 & this.state.w74;
    this.state.w74 = this.state.w76 ^ this.state.w74;
    this.state.w74 = this.state.w74 | this.state.w61;
    // The incoming w118 is read here and again by the later w118 step that overwrites it, so both
    // uses see the same value.
    this.state.w76 = this.state.w37 & (this.state.w118 ^ 0xFFFFFFFF);
    this.state.w76 = this.state.w79 ^ this.state.w76;
    this.state.w18 = this.state.w76 ^ this.state.w18;
    this.state.w75 = this.state.w37 & this.state.w75;
    this.state.w75 = this.state.w144 ^ this.state.w75;
    this.state.w75 = this.state.w130 | this.state.w75;
    this.state.w125 = this.state.w37 & this.state.w125;
    this.state.w125 = this.state.w71 ^ this.state.w125;
    this.state.w125 = this.state.w125 & (this.state.w61 ^ 0xFFFFFFFF);
    this.state.w84 = this.state.w37 & (this.state.w84 ^ 0xFFFFFFFF);
    this.state.w84 = this.state.w69 ^ this.state.w84;
    // w68 and w84, both built from w37, fold into w16. Combinations of w16 with w32, w8, w24 and
    // w0 follow, and the names w68 and w84 are reused at once for new values.
    this.state.w68 = this.state.w84 ^ this.state.w68;
    this.state.w16 = this.state.w68 ^ this.state.w16;
    // w68 = w32 & w16 is used in four ways before it is overwritten: it is added into the w8 & w32
    // copy held in w157, and it is read by w84, w69 and w128.
    this.state.w68 = this.state.w32 & this.state.w16;
    this.state.w157 = this.state.w68 ^ this.state.w157;
    this.state.w157 = this.state.w24 | this.state.w157;
    // w84 = w68 ^ (w8 & ~(w32 & ~w68)). Because w68 lies inside w32, w32 & ~w68 equals w32 & ~w16.
    this.state.w84 = this.state.w32 & (this.state.w68 ^ 0xFFFFFFFF);
    this.state.w84 = this.state.w8 & (this.state.w84 ^ 0xFFFFFFFF);
    this.state.w84 = this.state.w68 ^ this.state.w84;
    this.state.w69 = this.state.w8 & this.state.w68;
    // w71 = w8 & w16 feeds w144, masked by ~w24 and XORed with the w8 | w32 held in w160. It is
    // then ORed with w24 for later use.
    this.state.w71 = this.state.w8 & this.state.w16;
    this.state.w144 = this.state.w71 & (this.state.w24 ^ 0xFFFFFFFF);
    this.state.w144 = this.state.w160 ^ this.state.w144;
    this.state.w71 = this.state.w24 | this.state.w71;
    // w76 = (w32 & ~w16) ^ w8 is added into the w8 & w32 & ~w24 copy held in w135, which is then
    // masked by ~w0. w76 itself is read again when w145 is built.
    this.state.w76 = this.state.w32 & (this.state.w16 ^ 0xFFFFFFFF);
    this.state.w76 = this.state.w76 ^ this.state.w8;
    this.state.w135 = this.state.w76 ^ this.state.w135;
    this.state.w135 = this.state.w135 & (this.state.w0 ^ 0xFFFFFFFF);
    // w79 = w16 & ~w32 is read by w128, w154 and w144 before it is ORed with w24. The w8 & w32
    // copy in w154 becomes (w8 & w32) ^ w79.
    this.state.w79 = this.state.w16 & (this.state.w32 ^ 0xFFFFFFFF);
    this.state.w128 = this.state.w8 & this.state.w79;
    this.state.w128 = this.state.w68 ^ this.state.w128;
    this.state.w128 = this.state.w24 | this.state.w128;
    this.state.w128 = this.state.w84 ^ this.state.w128;
    this.state.w154 = this.state.w79 ^ this.state.w154;
    // w84 and the second w154 start from the same w154 but mask it in opposite ways, w154 & ~w24
    // and w24 & ~w154. The w84 step must therefore read w154 before w154 is overwritten.
    this.state.w84 = this.state.w154 & (this.state.w24 ^ 0xFFFFFFFF);
    this.state.w84 = this.state.w70 ^ this.state.w84;
    this.state.w84 = this.state.w84 & (this.state.w0 ^ 0xFFFFFFFF);
    this.state.w84 = this.state.w144 ^ this.state.w84;
    this.state.w154 = this.state.w24 & (this.state.w154 ^ 0xFFFFFFFF);
    this.state.w154 = this.state.w70 ^ this.state.w154;
    this.state.w154 = this.state.w0 | this.state.w154;
    this.state.w144 = this.state.w79 & (this.state.w0 ^ 0xFFFFFFFF);
    this.state.w79 = this.state.w79 | this.state.w24;
    // w68 is reused as w16 | w32. w94 first takes w68 ^ w8 to finish w157, and then w68 & ~w32,
    // which is w16 & ~w32; w145 and w160 use this second value.
    this.state.w68 = this.state.w16 | this.state.w32;
    this.state.w94 = this.state.w68 ^ this.state.w8;
    this.state.w157 = this.state.w94 ^ this.state.w157;
    this.state.w94 = this.state.w68 & (this.state.w32 ^ 0xFFFFFFFF);
    // w145 still holds the w8 & ~w32 copy. After w94 is added, it is ORed with w24 twice, once
    // into w65 and once in place, so w65 must be formed first.
    this.state.w145 = this.state.w94 ^ this.state.w145;
    this.state.w65 = this.state.w145 | this.state.w24;
    this.state.w65 = this.state.w64 ^ this.state.w65;
    this.state.w65 = this.state.w65 & (this.state.w0 ^ 0xFFFFFFFF);
    this.state.w145 = this.state.w145 | this.state.w24;
    this.state.w145 = this.state.w76 ^ this.state.w145;
    this.state.w154 = this.state.w145 ^ this.state.w154;
    // w145 restarts as w68 ^ (w8 & ~w68), which equals w68 | w8, i.e. w8 | w16 | w32. It is then
    // masked against w24 and combined with w160.
    this.state.w145 = this.state.w8 & (this.state.w68 ^ 0xFFFFFFFF);
    this.state.w145 = this.state.w68 ^ this.state.w145;
    this.state.w145 = this.state.w24 & (this.state.w145 ^ 0xFFFFFFFF);
    this.state.w145 = this.state.w160 ^ this.state.w145;
    this.state.w144 = this.state.w145 ^ this.state.w144;
    // w145 takes its last value here, w16 ^ w32, which feeds w160, w71, w147 and w69. Each of
    // those steps must come after this reassignment.
    this.state.w145 = this.state.w16 ^ this.state.w32;
    this.state.w160 = this.state.w8 & this.state.w145;
    this.state.w160 = this.state.w94 ^ this.state.w160;
    // w79 ((w16 & ~w32) | w24) is finished with w160, masked by ~w0 and XORed with w128, which was
    // completed a few steps above.
    this.state.w79 = this.state.w160 ^ this.state.w79;
    this.state.w79 = this.state.w79 & (this.state.w0 ^ 0xFFFFFFFF);
    this.state.w79 = this.state.w128 ^ this.state.w79;
    this.state.w71 = this.state.w145 ^ this.state.w71;
    this.state.w135 = this.state.w71 ^ this.state.w135;
    this.state.w147 = this.state.w145 ^ this.state.w147;
    this.state.w147 = this.state.w0 | this.state.w147;
    this.state.w147 = this.state.w157 ^ this.state.w147;
    // w69 still holds w8 & w32 & w16. Adding w145 and masking with w24 gives the value that is
    // combined with w70 (w8 & ~w32) and then added into w65.
    this.state.w69 = this.state.w145 ^ this.state.w69;
    this.state.w69 = this.state.w24 & this.state.w69;
    this.state.w69 = this.state.w70 ^ this.state.w69;
    this.state.w65 = this.state.w69 ^ this.state.w65;
    // More values based on w37: w115, w118, w107 and later w117 each combine w37 with their
    // incoming value. w107 ends up in w22, which then masks words prepared while w30 was current.
    this.state.w115 = this.state.w37 & this.state.w115;
    this.state.w115 = this.state.w131 ^ this.state.w115;
    this.state.w75 = this.state.w115 ^ this.state.w75;
    this.state.w118 = this.state.w37 & (this.state.w118 ^ 0xFFFFFFFF);
    this.state.w118 = this.state.w133 ^ this.state.w118;
    this.state.w118 = this.state.w118 | this.state.w130;
    this.state.w107 = this.state.w37 & (this.state.w107 ^ 0xFFFFFFFF);
    this.state.w107 = this.state.w114 ^ this.state.w107;
    this.state.w107 = this.state.w107 & (this.state.w61 ^ 0xFFFFFFFF);
    this.state.w107 = this.state.w78 ^ this.state.w107;
    this.state.w22 = this.state.w107 ^ this.state.w22;
    // With w22 known, four pairs prepared earlier are combined: w111 with w110 into w29, w89 with
    // w150 into w33, w132 with w138 into w51, and w161 with w155 into w55. In each pair, one word
    // is masked by w22 or by ~w22 and the other is XORed in.
    this.state.w111 = this.state.w22 & (this.state.w111 ^ 0xFFFFFFFF);
    this.state.w111 = this.state.w110 ^ this.state.w111;
    this.state.w29 = this.state.w111 ^ this.state.w29;
    this.state.w89 = this.state.w89 & this.state.w22;
    this.state.w89 = this.state.w150 ^ this.state.w89;
    this.state.w33 = this.state.w89 ^ this.state.w33;
    this.state.w132 = this.state.w22 & (this.state.w132 ^ 0xFFFFFFFF);
    this.state.w132 = this.state.w138 ^ this.state.w132;
    this.state.w51 = this.state.w132 ^ this.state.w51;
    this.state.w161 = this.state.w22 & (this.state.w161 ^ 0xFFFFFFFF);
    this.state.w161 = this.state.w155 ^ this.state.w161;
    this.state.w55 = this.state.w161 ^ this.state.w55;
    // w117 is finished with w142 and added into w118. w59 then masks the result, and w75 is added
    // before everything accumulates into w62.
    this.state.w117 = this.state.w37 & (this.state.w117 ^ 0xFFFFFFFF);
    this.state.w117 = this.state.w142 ^ this.state.w117;
    this.state.w118 = this.state.w117 ^ this.state.w118;
    this.state.w117 = this.state.w59 & this.state.w118;
    this.state.w117 = this.state.w75 ^ this.state.w117;
    this.state.w62 = this.state.w117 ^ this.state.w62;
    // Up to the w31 update, most steps pair a word built from w0, w30 and w54 with w62, either
    // masked by ~w62 or ORed with w62, and many are then masked by w38 or ORed with w46. Here,
    // where a bit of w62 is 1, w117 takes w66; otherwise it takes w66 ^ w163.
    this.state.w117 = this.state.w163 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w117 = this.state.w66 ^ this.state.w117;
    this.state.w117 = this.state.w38 & (this.state.w117 ^ 0xFFFFFFFF);
    // w66 was read by the step above before being overwritten here, so the two steps cannot swap.
    this.state.w66 = this.state.w120 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w66 = this.state.w136 ^ this.state.w66;
    this.state.w97 = this.state.w97 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w97 = this.state.w91 ^ this.state.w97;
    this.state.w97 = this.state.w38 & (this.state.w97 ^ 0xFFFFFFFF);
    this.state.w87 = this.state.w87 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w87 = this.state.w120 ^ this.state.w87;
    this.state.w91 = this.state.w62 & (this.state.w119 ^ 0xFFFFFFFF);
    this.state.w91 = this.state.w121 ^ this.state.w91;
    this.state.w151 = this.state.w151 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w151 = this.state.w30 ^ this.state.w151;
    // w97 collects the first w151 value, w30 ^ (w151 & ~w62), and is ORed with w46. It then
    // absorbs the second w151 value before accumulating into w11.
    this.state.w97 = this.state.w151 ^ this.state.w97;
    this.state.w97 = this.state.w46 | this.state.w97;
    this.state.w151 = this.state.w120 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w151 = this.state.w163 ^ this.state.w151;
    this.state.w151 = this.state.w38 & this.state.w151;
    this.state.w141 = this.state.w62 | this.state.w141;
    this.state.w141 = this.state.w77 ^ this.state.w141;
    this.state.w151 = this.state.w141 ^ this.state.w151;
    this.state.w97 = this.state.w151 ^ this.state.w97;
    this.state.w11 = this.state.w97 ^ this.state.w11;
    // w65 here is the value formed in the w16 group. It is masked by ~w62, combined with w154 and
    // folded into w31. The following steps then derive the two-input combinations of w31 and w55.
    this.state.w65 = this.state.w65 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w65 = this.state.w154 ^ this.state.w65;
    this.state.w31 = this.state.w65 ^ this.state.w31;
    // From w31 and w55: w65 = w31 | w55; w97 and w77 both equal w31 & ~w55; w151 = w31 & w55; w141
    // and w142 both equal w55 & ~w31; w136 = w31 ^ w55. w141 gets there through w55 & ~w151, which
    // reduces to the same value.
    this.state.w65 = this.state.w31 | this.state.w55;
    this.state.w97 = this.state.w65 & (this.state.w55 ^ 0xFFFFFFFF);
    this.state.w151 = this.state.w55 & this.state.w31;
    this.state.w141 = this.state.w55 & (this.state.w151 ^ 0xFFFFFFFF);
    this.state.w77 = this.state.w31 & (this.state.w55 ^ 0xFFFFFFFF);
    this.state.w136 = this.state.w31 ^ this.state.w55;
    this.state.w142 = this.state.w55 & (this.state.w31 ^ 0xFFFFFFFF);
    // The remaining combinations with w62 are formed in w96, w108, w84, w135 and w159. The
    // incoming w108 is read before it is reused, and w84 picks up w130 by XOR.
    this.state.w96 = this.state.w96 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w96 = this.state.w108 ^ this.state.w96;
    this.state.w108 = this.state.w62 | this.state.w164;
    this.state.w108 = this.state.w126 ^ this.state.w108;
    this.state.w108 = this.state.w38 & (this.state.w108 ^ 0xFFFFFFFF);
    this.state.w108 = this.state.w87 ^ this.state.w108;
    this.state.w84 = this.state.w62 | this.state.w84;
    this.state.w84 = this.state.w135 ^ this.state.w84;
    this.state.w84 = this.state.w84 ^ this.state.w130;
    // w135 = w163 ^ (w62 & ~w0) is masked by w38, combined with w91 and ORed with w46. The w108
    // finished a few steps above is added last, and the total accumulates into w9.
    this.state.w135 = this.state.w62 & (this.state.w0 ^ 0xFFFFFFFF);
    this.state.w135 = this.state.w163 ^ this.state.w135;
    this.state.w135 = this.state.w38 & this.state.w135;
    this.state.w135 = this.state.w91 ^ this.state.w135;
    this.state.w135 = this.state.w46 | this.state.w135;
    this.state.w135 = this.state.w108 ^ this.state.w135;
    this.state.w9 = this.state.w135 ^ this.state.w9;
    this.state.w159 = this.state.w159 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w159 = this.state.w81 ^ this.state.w159;
    this.state.w159 = this.state.w38 & (this.state.w159 ^ 0xFFFFFFFF);
    this.state.w159 = this.state.w66 ^ this.state.w159;
    this.state.w106 = this.state.w62 | this.state.w106;
    this.state.w106 = this.state.w119 ^ this.state.w106;
    this.state.w117 = this.state.w106 ^ this.state.w117;
    // w79 becomes w62 & ~w79, combined with w154, and is folded into w27. w79 is then reused for
    // w38 & ~(w143 ^ (w0 & ~w62)).
    this.state.w79 = this.state.w62 & (this.state.w79 ^ 0xFFFFFFFF);
    this.state.w79 = this.state.w154 ^ this.state.w79;
    this.state.w27 = this.state.w79 ^ this.state.w27;
    this.state.w79 = this.state.w0 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w79 = this.state.w143 ^ this.state.w79;
    this.state.w79 = this.state.w38 & (this.state.w79 ^ 0xFFFFFFFF);
    // w144 ends as w147 ^ (w144 & ~w62) and accumulates into w41.
    this.state.w144 = this.state.w144 & (this.state.w62 ^ 0xFFFFFFFF);
    this.state.w144 = this.state.w147 ^ this.state.w144;
    this.state.w41 = this.state.w144 ^ this.state.w41;
    // With w41 updated, w144, w147, w154, w119 and w66 all receive w33 & w41, and w143 receives
    // w33 & ~w41. w106 becomes w41 ^ (w33 & ~w41), which is w33 | w41.
    this.state.w144 = this.state.w33 & this.state.w41;
    this.state.w147 = this.state.w33 & this.state.w41;
    this.state.w143 = this.state.w33 & (this.state.w41 ^ 0xFFFFFFFF);
    this.state.w154 = this.state.w33 & this.state.w41;
    this.state.w106 = this.state.w33 & (this.state.w41 ^ 0xFFFFFFFF);
    this.state.w106 = this.state.w41 ^ this.state.w106;
    this.state.w119 = this.state.w33 & this.state.w41;
    this.state.w66 = this.state.w33 & this.state.w41;
    // w120, ORed with w62 and combined with w92, is added into w79. The sum is masked by ~w46 and
    // XORed with w159, then accumulates into w61. w79 is then reused as w61 ^ w31, which is later
    // masked by ~w23.
    this.state.w120 = this.state.w62 | this.state.w120;
    this.state.w120 = this.state.w92 ^ this.state.w120;
    this.state.w79 = this.state.w120 ^ this.state.w79;
    this.state.w79 = this.state.w79 & (this.state.w46 ^ 0xFFFFFFFF);
    this.state.w79 = this.state.w159 ^ this.state.w79;
    this.state.w61 = this.state.w79 ^ this.state.w61;
    this.state.w79 = this.state.w61 ^ this.state.w31;
    // w121 (w0 & w30) is ORed with w62 and passed through w164, w38, w96, w46 and w117, then XORed
    // with w59. After w43 is updated, this w121 is ANDed with many words.
    this.state.w121 = this.state.w62 | this.state.w121;
    this.state.w121 = this.state.w164 ^ this.state.w121;
    this.state.w121 = this.state.w38 & (this.state.w121 ^ 0xFFFFFFFF);
    this.state.w121 = this.state.w96 ^ this.state.w121;
    this.state.w121 = this.state.w46 | this.state.w121;
    this.state.w121 = this.state.w117 ^ this.state.w121;
    this.state.w121 = this.state.w121 ^ this.state.w59;
    // w118, the value built from w37, is ORed with w59 and XORed with w75 to update w52. The steps
    // up to the w3 and w5 updates work mainly on w52, w28, w36, w44, w6 and w60.
    this.state.w118 = this.state.w118 | this.state.w59;
    this.state.w118 = this.state.w75 ^ this.state.w118;
    this.state.w52 = this.state.w118 ^ this.state.w52;
    // These steps give w52 | (w36 & ~w28). With w52 = 1, the mask is 0 and the XOR returns 1. With
    // w52 = 0, w28 = 0 and w36 = 1, the result is also 1.
    this.state.w118 = this.state.w28 | this.state.w52;
    this.state.w118 = this.state.w36 & (this.state.w118 ^ 0xFFFFFFFF);
    this.state.w118 = this.state.w52 ^ this.state.w118;
    // w75 = w52 & ~w28, and w117 = w52 & ~w75, which reduces to w52 & w28. w96 becomes w44 | w117.
    this.state.w75 = this.state.w52 & (this.state.w28 ^ 0xFFFFFFFF);
    this.state.w117 = this.state.w52 & (this.state.w75 ^ 0xFFFFFFFF);
    this.state.w96 = this.state.w44 | this.state.w117;
    this.state.w164 = this.state.w36 & this.state.w75;
    this.state.w164 = this.state.w75 ^ this.state.w164;
    // w152 and w129 each accumulate w75 after reading their incoming values. The incoming w123 is
    // also read by w152 here, before w123 is reassigned to w28 ^ w52.
    this.state.w152 = this.state.w75 ^ this.state.w152;
    this.state.w152 = this.state.w152 & (this.state.w44 ^ 0xFFFFFFFF);
    this.state.w152 = this.state.w123 ^ this.state.w152;
    this.state.w152 = this.state.w6 & this.state.w152;
    this.state.w159 = this.state.w36 & this.state.w75;
    this.state.w129 = this.state.w75 ^ this.state.w129;
    this.state.w152 = this.state.w129 ^ this.state.w152;
    this.state.w152 = this.state.w152 & (this.state.w60 ^ 0xFFFFFFFF);
    // w129 is overwritten with w36 & ~w52 right after its accumulated value was folded into w152.
    // The new value is read again when w123 is added into it.
    this.state.w129 = this.state.w36 & (this.state.w52 ^ 0xFFFFFFFF);
    this.state.w102 = this.state.w52 ^ this.state.w102;
    this.state.w102 = this.state.w102 & (this.state.w44 ^ 0xFFFFFFFF);
    this.state.w102 = this.state.w52 ^ this.state.w102;
    this.state.w102 = this.state.w6 & this.state.w102;
    this.state.w102 = this.state.w118 ^ this.state.w102;
    this.state.w102 = this.state.w60 | this.state.w102;
    // w118 is reused because its previous value was consumed by the w102 chain just above. The
    // incoming w112 is read here before w112 is reassigned.
    this.state.w118 = this.state.w52 & (this.state.w44 ^ 0xFFFFFFFF);
    this.state.w118 = this.state.w164 ^ this.state.w118;
    this.state.w118 = this.state.w6 & this.state.w118;
    this.state.w118 = this.state.w112 ^ this.state.w118;
    this.state.w118 = this.state.w60 | this.state.w118;
    // w112 = w28 & ~w52 seeds w120, w159 and w92. It then becomes w6 & ~((w28 ^ (w36 & w112)) &
    // w44).
    this.state.w112 = this.state.w28 & (this.state.w52 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w36 & (this.state.w112 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w52 ^ this.state.w120;
    this.state.w120 = this.state.w44 | this.state.w120;
    this.state.w120 = this.state.w159 ^ this.state.w120;
    this.state.w120 = this.state.w6 & this.state.w120;
    this.state.w159 = this.state.w36 & (this.state.w112 ^ 0xFFFFFFFF);
    this.state.w159 = this.state.w159 & (this.state.w44 ^ 0xFFFFFFFF);
    this.state.w92 = this.state.w112 & (this.state.w44 ^ 0xFFFFFFFF);
    this.state.w112 = this.state.w36 & this.state.w112;
    this.state.w112 = this.state.w28 ^ this.state.w112;
    this.state.w112 = this.state.w112 & this.state.w44;
    this.state.w112 = this.state.w6 & (this.state.w112 ^ 0xFFFFFFFF);
    // w81 = w28 & w52 drives w135. After XOR with w36, it also drives its own chain, which reads
    // the incoming w123 one last time.
    this.state.w81 = this.state.w28 & this.state.w52;
    this.state.w135 = this.state.w36 & this.state.w81;
    this.state.w135 = this.state.w52 ^ this.state.w135;
    this.state.w135 = this.state.w135 & (this.state.w44 ^ 0xFFFFFFFF);
    this.state.w135 = this.state.w164 ^ this.state.w135;
    this.state.w135 = this.state.w6 & (this.state.w135 ^ 0xFFFFFFFF);
    this.state.w81 = this.state.w81 ^ this.state.w36;
    this.state.w81 = this.state.w81 & this.state.w44;
    this.state.w81 = this.state.w123 ^ this.state.w81;
    this.state.w81 = this.state.w6 & this.state.w81;
    // w123 = w28 ^ w52 is read by w164, w96, w129 and both w117 chains, and it stays fixed until
    // the block built around w4 reassigns it.
    this.state.w123 = this.state.w28 ^ this.state.w52;
    this.state.w164 = this.state.w36 & (this.state.w123 ^ 0xFFFFFFFF);
    this.state.w164 = this.state.w117 ^ this.state.w164;
    this.state.w96 = this.state.w164 ^ this.state.w96;
    this.state.w81 = this.state.w96 ^ this.state.w81;
    this.state.w96 = this.state.w123 ^ this.state.w36;
    this.state.w164 = this.state.w96 ^ this.state.w44;
    // w164 = w28 ^ w52 ^ w36 ^ w44 is added into w112, that result into w102, and that into w3.
    // w106 (w33 | w41) is then masked by ~w3, and w102 is reused as w3 & w33.
    this.state.w112 = this.state.w164 ^ this.state.w112;
    this.state.w102 = this.state.w112 ^ this.state.w102;
    this.state.w3 = this.state.w102 ^ this.state.w3;
    this.state.w106 = this.state.w106 & (this.state.w3 ^ 0xFFFFFFFF);
    this.state.w102 = this.state.w3 & this.state.w33;
    // w129 (w36 & ~w52) takes w123, then w159, w135 and w118 are added in turn before the total
    // accumulates into w5.
    this.state.w129 = this.state.w123 ^ this.state.w129;
    this.state.w159 = this.state.w129 ^ this.state.w159;
    this.state.w135 = this.state.w159 ^ this.state.w135;
    this.state.w118 = this.state.w135 ^ this.state.w118;
    this.state.w5 = this.state.w118 ^ this.state.w5;
    // Combinations of w5 and w51 for use once w43 is known: w118 = w5 ^ w51, w135 = w5 | w51, w159
    // and w129 both w5 & ~w51, w112 = w5 & w51 and w164 = w51 & ~w5. None of these is reassigned
    // until the w43 block.
    this.state.w118 = this.state.w5 ^ this.state.w51;
    this.state.w135 = this.state.w5 | this.state.w51;
    this.state.w159 = this.state.w135 & (this.state.w51 ^ 0xFFFFFFFF);
    this.state.w129 = this.state.w5 & (this.state.w51 ^ 0xFFFFFFFF);
    this.state.w112 = this.state.w51 & this.state.w5;
    this.state.w164 = this.state.w51 & (this.state.w112 ^ 0xFFFFFFFF);
    // Two more results come from the w28 and w52 group. This chain accumulates into w23, which
    // then masks w79 (w61 ^ w31); the next chain accumulates into w17.
    this.state.w117 = this.state.w36 & this.state.w123;
    this.state.w117 = this.state.w75 ^ this.state.w117;
    this.state.w92 = this.state.w117 ^ this.state.w92;
    this.state.w117 = this.state.w6 & this.state.w92;
    this.state.w117 = this.state.w92 ^ this.state.w117;
    this.state.w117 = this.state.w60 | this.state.w117;
    this.state.w117 = this.state.w81 ^ this.state.w117;
    this.state.w23 = this.state.w117 ^ this.state.w23;
    this.state.w79 = this.state.w79 & (this.state.w23 ^ 0xFFFFFFFF);
    this.state.w117 = this.state.w36 & (this.state.w123 ^ 0xFFFFFFFF);
    this.state.w117 = this.state.w123 ^ this.state.w117;
    this.state.w117 = this.state.w44 | this.state.w117;
    this.state.w117 = this.state.w96 ^ this.state.w117;
    this.state.w120 = this.state.w117 ^ this.state.w120;
    this.state.w152 = this.state.w120 ^ this.state.w152;
    this.state.w17 = this.state.w152 ^ this.state.w17;
    // The last value based on w37, w82 ^ (w37 & ~w127), joins w125 and accumulates into w4. The
    // following block is built around w4, w26, w42 and w58.
    this.state.w127 = this.state.w37 & (this.state.w127 ^ 0xFFFFFFFF);
    this.state.w127 = this.state.w82 ^ this.state.w127;
    this.state.w125 = this.state.w127 ^ this.state.w125;
    this.state.w4 = this.state.w125 ^ this.state.w4;
    // The incoming w149 and w153 are read here. w153 is then reassigned to w26 & w4 and becomes
    // the base of many of the masks that follow.
    this.state.w149 = this.state.w4 | this.state.w149;
    this.state.w149 = this.state.w153 ^ this.state.w149;
    this.state.w149 = this.state.w12 & (this.state.w149 ^ 0xFFFFFFFF);
    // w153 = w26 & w4, and w125 = w4 & ~w153, which is w4 & ~w26. w127 = w153 ^ (w42 | w125) is
    // read by w82 here and by w155 near the end of this block before it is reused.
    this.state.w153 = this.state.w26 & this.state.w4;
    this.state.w125 = this.state.w4 & (this.state.w153 ^ 0xFFFFFFFF);
    this.state.w127 = this.state.w42 | this.state.w125;
    this.state.w127 = this.state.w153 ^ this.state.w127;
    this.state.w82 = this.state.w58 | this.state.w127;
    // w73 still holds w42 | w26 from near the top of the method and absorbs w125 here. w125 is
    // then extended by XOR with w42.
    this.state.w152 = this.state.w58 | this.state.w125;
    this.state.w73 = this.state.w125 ^ this.state.w73;
    this.state.w125 = this.state.w125 ^ this.state.w42;
    // w42 | w153 is computed three times because the first two copies are consumed in place. w120
    // first becomes w4 ^ (w42 | w153); later it becomes (w42 | w153) ^ w153, which is w42 & ~w153,
    // ORed with w58. w117 keeps the plain value.
    this.state.w120 = this.state.w42 | this.state.w153;
    this.state.w120 = this.state.w4 ^ this.state.w120;
    this.state.w99 = this.state.w153 ^ this.state.w99;
    this.state.w99 = this.state.w58 | this.state.w99;
    this.state.w99 = this.state.w120 ^ this.state.w99;
    this.state.w120 = this.state.w42 | this.state.w153;
    this.state.w120 = this.state.w153 ^ this.state.w120;
    this.state.w120 = this.state.w58 | this.state.w120;
    this.state.w117 = this.state.w42 | this.state.w153;
    // w101, w158, w103, w134, w98 and w100 each read their incoming value and combine it with w4,
    // using AND, AND NOT or OR, before being reassigned. w12, updated near the start, masks
    // several of them.
    this.state.w96 = this.state.w101 & this.state.w4;
    this.state.w96 = this.state.w158 ^ this.state.w96;
    this.state.w96 = this.state.w12 & (this.state.w96 ^ 0xFFFFFFFF);
    // w123 is reused as w4 & ~w42, so the w28 ^ w52 value it held is gone after this step.
    this.state.w123 = this.state.w4 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w81 = this.state.w58 | this.state.w123;
    this.state.w81 = this.state.w125 ^ this.state.w81;
    this.state.w101 = this.state.w101 & (this.state.w4 ^ 0xFFFFFFFF);
    this.state.w101 = this.state.w137 ^ this.state.w101;
    this.state.w149 = this.state.w101 ^ this.state.w149;
    this.state.w158 = this.state.w4 | this.state.w158;
    this.state.w158 = this.state.w116 ^ this.state.w158;
    this.state.w116 = this.state.w26 & (this.state.w4 ^ 0xFFFFFFFF);
    this.state.w103 = this.state.w4 | this.state.w103;
    this.state.w103 = this.state.w146 ^ this.state.w103;
    this.state.w96 = this.state.w103 ^ this.state.w96;
    this.state.w134 = this.state.w134 & this.state.w4;
    this.state.w134 = this.state.w137 ^ this.state.w134;
    // w137 = w26 ^ w4 is read by w117, w103, w101 and two later w100 steps before it is replaced
    // near the end of this block. The incoming w137 was read by w101 and w134 just above.
    this.state.w137 = this.state.w26 ^ this.state.w4;
    this.state.w117 = this.state.w137 ^ this.state.w117;
    this.state.w117 = this.state.w117 & (this.state.w58 ^ 0xFFFFFFFF);
    this.state.w103 = this.state.w137 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w101 = this.state.w42 | this.state.w137;
    this.state.w101 = this.state.w116 ^ this.state.w101;
    this.state.w72 = this.state.w101 ^ this.state.w72;
    this.state.w101 = this.state.w137 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w101 = this.state.w26 ^ this.state.w101;
    // w98 ends as w158 ^ (w12 & (w146 ^ (w98 & ~w4))). It is then read in both polarities: w58 &
    // ~w98 goes to w63, and w98 & ~w58 to w53. Because w98 is masked in place in the second case,
    // the w63 step must come first.
    this.state.w98 = this.state.w98 & (this.state.w4 ^ 0xFFFFFFFF);
    this.state.w98 = this.state.w146 ^ this.state.w98;
    this.state.w98 = this.state.w12 & this.state.w98;
    this.state.w98 = this.state.w158 ^ this.state.w98;
    this.state.w158 = this.state.w58 & (this.state.w98 ^ 0xFFFFFFFF);
    this.state.w158 = this.state.w149 ^ this.state.w158;
    this.state.w63 = this.state.w158 ^ this.state.w63;
    this.state.w98 = this.state.w98 & (this.state.w58 ^ 0xFFFFFFFF);
    this.state.w98 = this.state.w149 ^ this.state.w98;
    this.state.w53 = this.state.w98 ^ this.state.w53;
    // From w53 and w29: w98, w149 and w158 start as w53 | w29. w158 then becomes w53 & ~w29, and
    // w146 = w29 ^ w53.
    this.state.w98 = this.state.w53 | this.state.w29;
    this.state.w149 = this.state.w53 | this.state.w29;
    this.state.w158 = this.state.w53 | this.state.w29;
    this.state.w158 = this.state.w29 ^ this.state.w158;
    this.state.w146 = this.state.w29 ^ this.state.w53;
    // The incoming w100 and w162 are read before both words are reused. The chain ends with w96
    // and accumulates into w35.
    this.state.w100 = this.state.w100 & (this.state.w4 ^ 0xFFFFFFFF);
    this.state.w100 = this.state.w162 ^ this.state.w100;
    this.state.w100 = this.state.w12 & this.state.w100;
    this.state.w100 = this.state.w134 ^ this.state.w100;
    this.state.w134 = this.state.w58 | this.state.w100;
    this.state.w134 = this.state.w96 ^ this.state.w134;
    this.state.w35 = this.state.w134 ^ this.state.w35;
    // Combinations of w3, w35 and w11: w134 = w3 & ~w35; w162 and w116 both w3 & w35; w125 = w35 &
    // ~w3; w92 and w163 both w3 | w35; w75 and w108 both w35 & ~w3 & w11; w91 = w3 ^ w35; w87 and
    // w126 both w11 & ~(w3 | w35); w161 = w11 & (w3 | w35).
    this.state.w134 = this.state.w3 & (this.state.w35 ^ 0xFFFFFFFF);
    this.state.w162 = this.state.w3 & (this.state.w134 ^ 0xFFFFFFFF);
    this.state.w116 = this.state.w35 & this.state.w3;
    this.state.w125 = this.state.w35 & (this.state.w3 ^ 0xFFFFFFFF);
    this.state.w92 = this.state.w3 | this.state.w125;
    this.state.w75 = this.state.w125 & this.state.w11;
    this.state.w108 = this.state.w125 & this.state.w11;
    this.state.w91 = this.state.w35 ^ this.state.w3;
    this.state.w163 = this.state.w35 | this.state.w3;
    this.state.w87 = this.state.w11 & (this.state.w163 ^ 0xFFFFFFFF);
    this.state.w126 = this.state.w11 & (this.state.w163 ^ 0xFFFFFFFF);
    this.state.w161 = this.state.w163 & this.state.w11;
    // w100 still holds the value that was folded into w134 above. Masking it with w58 and adding
    // w96 gives the value accumulated into w49.
    this.state.w100 = this.state.w100 & this.state.w58;
    this.state.w100 = this.state.w96 ^ this.state.w100;
    this.state.w49 = this.state.w100 ^ this.state.w49;
    // w4 & ~w42 is computed twice more because w100 is reused in place. Each copy is XORed with a
    // different word: w137 here and w26 & w4, still held in w153, below.
    this.state.w100 = this.state.w4 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w100 = this.state.w137 ^ this.state.w100;
    this.state.w120 = this.state.w100 ^ this.state.w120;
    // w100 = w4 & ~w26 seeds w96 and w155, both masked by ~w42, and is itself masked the same way.
    // w155 = w100 ^ (w100 & ~w42) reduces to w100 & w42, i.e. w4 & w42 & ~w26.
    this.state.w100 = this.state.w4 & (this.state.w26 ^ 0xFFFFFFFF);
    this.state.w96 = this.state.w100 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w96 = this.state.w153 ^ this.state.w96;
    this.state.w155 = this.state.w100 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w155 = this.state.w100 ^ this.state.w155;
    this.state.w117 = this.state.w155 ^ this.state.w117;
    this.state.w100 = this.state.w100 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w100 = this.state.w137 ^ this.state.w100;
    this.state.w82 = this.state.w100 ^ this.state.w82;
    this.state.w100 = this.state.w4 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w100 = this.state.w153 ^ this.state.w100;
    this.state.w100 = this.state.w100 & (this.state.w58 ^ 0xFFFFFFFF);
    // w153 is reassigned to w4 | w26 only after every use of the old w26 & w4 value. w137, w123,
    // w132 and w103 then start from the new value.
    this.state.w153 = this.state.w4 | this.state.w26;
    this.state.w100 = this.state.w153 ^ this.state.w100;
    // w137 = w153 ^ (w153 & ~w42) reduces to w153 & w42. After masking by w58, it is XORed with
    // w123, which is still w4 & ~w42, and only then is w123 reused.
    this.state.w137 = this.state.w153 & (this.state.w42 ^ 0xFFFFFFFF);
    this.state.w137 = this.state.w153 ^ this.state.w137;
    this.state.w137 = this.state.w58 & this.state.w137;
    this.state.w137 = this.state.w123 ^ this.state.w137;
    // w123 = (w42 | w153) ^ w153 is w42 & ~w153, i.e. w42 & ~w4 & ~w26. It feeds w155, w152, w127
    // and w132.
    this.state.w123 = this.state.w42 | this.state.w153;
    this.state.w123 = this.state.w153 ^ this.state.w123;
    this.state.w155 = this.state.w58 | this.state.w123;
    this.state.w155 = this.state.w127 ^ this.state.w155;
    this.state.w152 = this.state.w123 ^ this.state.w152;
    this.state.w127 = this.state.w123 & this.state.w58;
    // w132 = w153 & ~w4, which is w26 & ~w4. It goes into w85 and w127 before being ORed with w58
    // and XORed with w123.
    this.state.w132 = this.state.w153 & (this.state.w4 ^ 0xFFFFFFFF);
    this.state.w85 = this.state.w132 ^ this.state.w85;
    this.state.w127 = this.state.w132 ^ this.state.w127;
    this.state.w132 = this.state.w58 | this.state.w132;
    this.state.w132 = this.state.w123 ^ this.state.w132;
    this.state.w103 = this.state.w153 ^ this.state.w103;
    this.state.w103 = this.state.w58 | this.state.w103;
    this.state.w103 = this.state.w73 ^ this.state.w103;
    // The w93 chain is built from w37 and the incoming w88, then joins w74, which was prepared
    // from w37 earlier, to update w2. The following steps derive masks of w2 with w26, w40, w24,
    // w10 and w32.
    this.state.w93 = this.state.w37 & (this.state.w93 ^ 0xFFFFFFFF);
    this.state.w93 = this.state.w88 ^ this.state.w93;
    this.state.w74 = this.state.w93 ^ this.state.w74;
    this.state.w2 = this.state.w74 ^ this.state.w2;
    // w74 = w2 ^ (w26 & ~w2), which is w2 | w26. The w2 update just above must come first.
    this.state.w74 = this.state.w26 & (this.state.w2 ^ 0xFFFFFFFF);
    this.state.w74 = this.state.w2 ^ this.state.w74;
    this.state.w93 = this.state.w2 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w88 = this.state.w2 ^ this.state.w40;
    // w73 = w2 & ~w24 is used by w153 and w122 and then reused at once as w2 & ~w10. The w122 copy
    // of w40 | w24 made earlier is completed here.
    this.state.w73 = this.state.w2 & (this.state.w24 ^ 0xFFFFFFFF);
    this.state.w153 = this.state.w73 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w122 = this.state.w73 ^ this.state.w122;
    this.state.w122 = this.state.w32 & (this.state.w122 ^ 0xFFFFFFFF);
    this.state.w73 = this.state.w2 & (this.state.w10 ^ 0xFFFFFFFF);
    this.state.w123 = this.state.w40 | this.state.w2;
    // w138 = w24 & w2 drives w89, w153, w123, w150 and w107. w150 = w2 & ~w138 is w2 & ~w24.
    this.state.w138 = this.state.w24 & this.state.w2;
    this.state.w89 = this.state.w138 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w153 = this.state.w138 ^ this.state.w153;
    this.state.w153 = this.state.w32 | this.state.w153;
    this.state.w123 = this.state.w138 ^ this.state.w123;
    this.state.w123 = this.state.w123 ^ this.state.w32;
    this.state.w150 = this.state.w2 & (this.state.w138 ^ 0xFFFFFFFF);
    // w111 = w40 | w150 is split into w111 & ~w32, stored in w110, and w111 | w32, stored back in
    // w111. w110 must be taken before the in-place OR.
    this.state.w111 = this.state.w40 | this.state.w150;
    this.state.w110 = this.state.w111 & (this.state.w32 ^ 0xFFFFFFFF);
    this.state.w111 = this.state.w111 | this.state.w32;
    this.state.w93 = this.state.w150 ^ this.state.w93;
    this.state.w107 = this.state.w138 & (this.state.w32 ^ 0xFFFFFFFF);
    this.state.w78 = this.state.w2 & (this.state.w32 ^ 0xFFFFFFFF);
    // w114 = w24 & ~w2 is read by w115, w131 and w95 before it is reassigned. w115 and w131 both
    // start from w114 & ~w40.
    this.state.w114 = this.state.w24 & (this.state.w2 ^ 0xFFFFFFFF);
    this.state.w115 = this.state.w114 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w131 = this.state.w114 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w131 = this.state.w2 ^ this.state.w131;
    this.state.w131 = this.state.w32 & this.state.w131;
    this.state.w131 = this.state.w150 ^ this.state.w131;
    this.state.w95 = this.state.w114 ^ this.state.w95;
    this.state.w95 = this.state.w95 & (this.state.w32 ^ 0xFFFFFFFF);
    // w114 = w24 | w2 is used by w115 and is then widened to w40 | w24 | w2, which completes w122
    // and w107 before being ORed with w32.
    this.state.w114 = this.state.w24 | this.state.w2;
    this.state.w115 = this.state.w114 ^ this.state.w115;
    this.state.w78 = this.state.w115 ^ this.state.w78;
    this.state.w115 = this.state.w40 | this.state.w114;
    this.state.w115 = this.state.w138 ^ this.state.w115;
    this.state.w115 = this.state.w115 | this.state.w32;
    this.state.w115 = this.state.w114 ^ this.state.w115;
    this.state.w114 = this.state.w40 | this.state.w114;
    this.state.w122 = this.state.w114 ^ this.state.w122;
    this.state.w107 = this.state.w114 ^ this.state.w107;
    this.state.w114 = this.state.w114 | this.state.w32;
    // w138 is reused as w2 & ~w40. w88, which still holds w2 ^ w40, is read here before it is
    // reassigned to w24 ^ w2.
    this.state.w138 = this.state.w2 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w69 = this.state.w138 & (this.state.w32 ^ 0xFFFFFFFF);
    this.state.w69 = this.state.w88 ^ this.state.w69;
    // w88 = w24 ^ w2 is read by w70, w145, w13, w67 and w89, and finally becomes w24 ^ w2 ^ w40,
    // which completes w110. The w13 and w67 copies of the earlier w24 & ~w40 and w40 | w24 masks
    // are finished here.
    this.state.w88 = this.state.w24 ^ this.state.w2;
    this.state.w70 = this.state.w40 | this.state.w88;
    this.state.w70 = this.state.w70 | this.state.w32;
    this.state.w145 = this.state.w40 | this.state.w88;
    this.state.w145 = this.state.w2 ^ this.state.w145;
    this.state.w70 = this.state.w145 ^ this.state.w70;
    this.state.w13 = this.state.w88 ^ this.state.w13;
    this.state.w114 = this.state.w13 ^ this.state.w114;
    this.state.w13 = this.state.w88 & (this.state.w40 ^ 0xFFFFFFFF);
    this.state.w13 = this.state.w32 & this.state.w13;
    this.state.w13 = this.state.w138 ^ this.state.w13;
    this.state.w67 = this.state.w88 ^ this.state.w67;
    this.state.w95 = this.state.w67 ^ this.state.w95;
    this.state.w89 = this.state.w88 ^ this.state.w89;
    this.state.w153 = this.state.w89 ^ this.state.w153;
    this.state.w88 = this.state.w88 ^ this.state.w40;
    this.state.w110 = this.state.w88 ^ this.state.w110;
    // The last value based on w37 joins w130 and w140 and, after masking by w59, accumulates into
    // w34. w130 is reassigned only here, after all the steps that read its incoming value.
    this.state.w113 = this.state.w113 & (this.state.w37 ^ 0xFFFFFFFF);
    this.state.w113 = this.state.w133 ^ this.state.w113;
    this.state.w130 = this.state.w113 & (this.state.w130 ^ 0xFFFFFFFF);
    this.state.w130 = this.state.w140 ^ this.state.w130;
    this.state.w140 = this.state.w59 & this.state.w130;
    this.state.w140 = this.state.w18 ^ this.state.w140;
    this.state.w34 = this.state.w140 ^ this.state.w34;
    // w103 and w132 finish values from the w4 block against w34. w132 ends as w50 & ~w132, and w50
    // gates w152 and w101 below in the same way.
    this.state.w103 = this.state.w34 | this.state.w103;
    this.state.w103 = this.state.w85 ^ this.state.w103;
    this.state.w132 = this.state.w132 & (this.state.w34 ^ 0xFFFFFFFF);
    this.state.w132 = this.state.w127 ^ this.state.w132;
    this.state.w132 = this.state.w50 & (this.state.w132 ^ 0xFFFFFFFF);
    // w127 = w26 & w34 gives w85 = w127 & ~w10 at once. w127 keeps this value until w81 reads it
    // further down.
    this.state.w127 = this.state.w26 & this.state.w34;
    this.state.w85 = this.state.w127 & (this.state.w10 ^ 0xFFFFFFFF);
    // w140 = w34 | w2 yields w113 = w140 | w10 and w133 = w140 & ~w2, which is w34 & ~w2. w88 and
    // w89 both take w26 & ~w133 as separate copies, while w133 itself is narrowed further.
    this.state.w140 = this.state.w34 | this.state.w2;
    this.state.w113 = this.state.w140 | this.state.w10;
    this.state.w133 = this.state.w140 & (this.state.w2 ^ 0xFFFFFFFF);
    this.state.w88 = this.state.w26 & (this.state.w133 ^ 0xFFFFFFFF);
    this.state.w89 = this.state.w26 & (this.state.w133 ^ 0xFFFFFFFF);
    this.state.w133 = this.state.w26 & (this.state.w133 ^ 0xFFFFFFFF);
    this.state.w133 = this.state.w2 ^ this.state.w133;
    this.state.w133 = this.state.w133 & (this.state.w10 ^ 0xFFFFFFFF);
    this.state.w67 = this.state.w26 & (this.state.w140 ^ 0xFFFFFFFF);
    this.state.w67 = this.state.w10 | this.state.w67;
    // w138 = w2 & w34. w157 = w2 & ~w138 is w2 & ~w34, and w71 = w138 ^ (w26 & w138) is w138 &
    // ~w26, which is added into w113.
    this.state.w138 = this.state.w2 & this.state.w34;
    this.state.w89 = this.state.w138 ^ this.state.w89;
    this.state.w145 = this.state.w89 & (this.state.w10 ^ 0xFFFFFFFF);
    this.state.w157 = this.state.w2 & (this.state.w138 ^ 0xFFFFFFFF);
    this.state.w71 = this.state.w26 & this.state.w138;
    this.state.w71 = this.state.w138 ^ this.state.w71;
    this.state.w113 = this.state.w71 ^ this.state.w113;
    // w152, which had w123 added earlier, is masked by ~w34, combined with w81, gated by w50 and
    // combined with w103 before accumulating into w47. w47 & w65, where w65 is w31 | w55, is then
    // held in w152.
    this.state.w152 = this.state.w152 & (this.state.w34 ^ 0xFFFFFFFF);
    this.state.w152 = this.state.w81 ^ this.state.w152;
    this.state.w152 = this.state.w50 & (this.state.w152 ^ 0xFFFFFFFF);
    this.state.w152 = this.state.w103 ^ this.state.w152;
    this.state.w47 = this.state.w152 ^ this.state.w47;
    this.state.w152 = this.state.w47 & this.state.w65;
    this.state.w101 = this.state.w101 & (this.state.w34 ^ 0xFFFFFFFF);
    this.state.w101 = this.state.w137 ^ this.state.w101;
    this.state.w101 = this.state.w50 & (this.state.w101 ^ 0xFFFFFFFF);
    // w137 = w34 & ~w2 is shared by w103 and w113 below. w86 then masks w85, w103 and w113, and
    // w105 masks w85.
    this.state.w137 = this.state.w34 & (this.state.w2 ^ 0xFFFFFFFF);
    this.state.w103 = this.state.w26 & this.state.w137;
    this.state.w103 = this.state.w138 ^ this.state.w103;
    this.state.w85 = this.state.w103 ^ this.state.w85;
    this.state.w85 = this.state.w86 & this.state.w85;
    this.state.w85 = this.state.w113 ^ this.state.w85;
    this.state.w85 = this.state.w85 & (this.state.w105 ^ 0xFFFFFFFF);
    this.state.w103 = this.state.w86 & this.state.w103;
    this.state.w113 = this.state.w26 & this.state.w137;
    this.state.w113 = this.state.w140 ^ this.state.w113;
    this.state.w113 = this.state.w113 | this.state.w10;
    this.state.w113 = this.state.w74 ^ this.state.w113;
    this.state.w113 = this.state.w86 & (this.state.w113 ^ 0xFFFFFFFF);
    // w96 is ORed with w34 and combined with w120 and w101 to update w21. w96 and w101 then both
    // become w29 & ~(w5 ^ w21), and w120 = w5 ^ (w21 & ~w5), which is w5 | w21.
    this.state.w96 = this.state.w34 | this.state.w96;
    this.state.w96 = this.state.w120 ^ this.state.w96;
    this.state.w101 = this.state.w96 ^ this.state.w101;
    this.state.w21 = this.state.w101 ^ this.state.w21;
    this.state.w101 = this.state.w5 ^ this.state.w21;
    this.state.w96 = this.state.w29 & (this.state.w101 ^ 0xFFFFFFFF);
    this.state.w101 = this.state.w29 & (this.state.w101 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w21 & (this.state.w5 ^ 0xFFFFFFFF);
    this.state.w120 = this.state.w5 ^ this.state.w120;
    // w26 & ~w34 is computed twice because the first copy becomes part of w145, while the second
    // needs the plain mask again to XOR with w2.
    this.state.w74 = this.state.w26 & (this.state.w34 ^ 0xFFFFFFFF);
    this.state.w74 = this.state.w138 ^ this.state.w74;
    this.state.w145 = this.state.w74 ^ this.state.w145;
    this.state.w145 = this.state.w86 & (this.state.w145 ^ 0xFFFFFFFF);
    this.state.w74 = this.state.w26 & (this.state.w34 ^ 0xFFFFFFFF);
    this.state.w74 = this.state.w2 ^ this.state.w74;
    this.state.w74 = this.state.w74 & (this.state.w10 ^ 0xFFFFFFFF);
    this.state.w74 = this.state.w89 ^ this.state.w74;
    this.state.w74 = this.state.w86 & this.state.w74;
    // w89 = w2 & ~w34 feeds w138 and w140 = w89 ^ w26. Later w89 is narrowed to w26 & w89 and
    // finally reused as w34 ^ w2, so the reads above each reassignment must keep their order.
    this.state.w89 = this.state.w2 & (this.state.w34 ^ 0xFFFFFFFF);
    this.state.w138 = this.state.w26 & this.state.w89;
    this.state.w138 = this.state.w34 ^ this.state.w138;
    this.state.w138 = this.state.w138 | this.state.w10;
    this.state.w140 = this.state.w89 ^ this.state.w26;
    // w81 takes w10 & w140 and w127 takes w140 & ~w10, so together they split w140 by w10. w73
    // then adds w140 to its w2 & ~w10 value.
    this.state.w81 = this.state.w10 & this.state.w140;
    this.state.w81 = this.state.w127 ^ this.state.w81;
    this.state.w81 = this.state.w86 & this.state.w81;
    this.state.w127 = this.state.w140 & (this.state.w10 ^ 0xFFFFFFFF);
    this.state.w73 = this.state.w140 ^ this.state.w73;
    this.state.w74 = this.state.w73 ^ this.state.w74;
    this.state.w74 = this.state.w74 & (this.state.w105 ^ 0xFFFFFFFF);
    this.state.w89 = this.state.w26 & this.state.w89;
    this.state.w138 = this.state.w89 ^ this.state.w138;
    this.state.w138 = this.state.w86 & this.state.w138;
    this.state.w89 = this.state.w34 ^ this.state.w2;
    this.state.w73 = this.state.w26 & (this.state.w89 ^ 0xFFFFFFFF);
    this.state.w73 = this.state.w137 ^ this.state.w73;
    this.state.w73 = this.state.w10 & this.state.w73;
    this.state.w73 = this.state.w71 ^ this.state.w73;
    this.state.w73 = this.state.w86 & (this.state.w73 ^ 0xFFFFFFFF);
    // w127 is rebuilt twice from w89 (now w34 ^ w2): once into w81 and once as w89 ^ w10 into
    // w145. w74, w145 and w127 then join, and the total accumulates into w39.
    this.state.w127 = this.state.w89 ^ this.state.w127;
    this.state.w81 = this.state.w127 ^ this.state.w81;
    this.state.w81 = this.state.w81 | this.state.w105;
    this.state.w127 = this.state.w89 ^ this.state.w10;
    this.state.w145 = this.state.w127 ^ this.state.w145;
    this.state.w74 = this.state.w145 ^ this.state.w74;
    this.state.w39 = this.state.w74 ^ this.state.w39;
    // With w39 updated, the following steps pair w39 with w31, w47, w61, w63, w65, w97, w141,
    // w142, w77 and w55, mostly as w39 | x or x & ~w39. Values such as w39 | w31 and w39 | w61 are
    // recomputed several times because each copy is consumed by a different chain.
    this.state.w74 = this.state.w39 | this.state.w31;
    this.state.w74 = this.state.w74 & (this.state.w47 ^ 0xFFFFFFFF);
    this.state.w145 = this.state.w31 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w152 = this.state.w145 ^ this.state.w152;
    this.state.w152 = this.state.w63 & (this.state.w152 ^ 0xFFFFFFFF);
    this.state.w145 = this.state.w39 | this.state.w31;
    this.state.w145 = this.state.w65 ^ this.state.w145;
    this.state.w127 = this.state.w145 & this.state.w47;
    this.state.w145 = this.state.w145 & this.state.w47;
    this.state.w71 = this.state.w39 | this.state.w31;
    this.state.w71 = this.state.w151 ^ this.state.w71;
    this.state.w137 = this.state.w47 & (this.state.w71 ^ 0xFFFFFFFF);
    this.state.w136 = this.state.w39 | this.state.w136;
    this.state.w136 = this.state.w31 ^ this.state.w136;
    // These two steps give w61 & w39. Where w39 is 1, the masked term is 0 and the XOR returns
    // w61. Where w39 is 0, both operands equal w61 and cancel.
    this.state.w128 = this.state.w61 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w128 = this.state.w61 ^ this.state.w128;
    this.state.w160 = this.state.w128 & (this.state.w31 ^ 0xFFFFFFFF);
    this.state.w94 = this.state.w128 & (this.state.w23 ^ 0xFFFFFFFF);
    this.state.w68 = this.state.w65 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w68 = this.state.w97 ^ this.state.w68;
    this.state.w145 = this.state.w68 ^ this.state.w145;
    this.state.w145 = this.state.w63 & (this.state.w145 ^ 0xFFFFFFFF);
    // w61 ^ (w39 | w61) is w39 & ~w61, and that value ANDed with w31 is stored twice, in w76 and
    // in w68.
    this.state.w68 = this.state.w39 | this.state.w61;
    this.state.w68 = this.state.w61 ^ this.state.w68;
    this.state.w76 = this.state.w68 & this.state.w31;
    this.state.w68 = this.state.w68 & this.state.w31;
    // w64 and the new w141 both start from w39 | w141, where w141 is still w55 & ~w31. w64 is read
    // before w141 is overwritten in place.
    this.state.w64 = this.state.w39 | this.state.w141;
    this.state.w80 = this.state.w47 | this.state.w64;
    this.state.w80 = this.state.w71 ^ this.state.w80;
    this.state.w152 = this.state.w80 ^ this.state.w152;
    this.state.w127 = this.state.w64 ^ this.state.w127;
    this.state.w127 = this.state.w63 & (this.state.w127 ^ 0xFFFFFFFF);
    this.state.w141 = this.state.w39 | this.state.w141;
    this.state.w141 = this.state.w65 ^ this.state.w141;
    this.state.w137 = this.state.w141 ^ this.state.w137;
    this.state.w64 = this.state.w31 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w64 = this.state.w142 ^ this.state.w64;
    this.state.w64 = this.state.w64 & (this.state.w47 ^ 0xFFFFFFFF);
    this.state.w64 = this.state.w141 ^ this.state.w64;
    this.state.w64 = this.state.w63 & this.state.w64;
    // w80 and w74 take w77 & ~w39, where w77 is w31 & ~w55. w77 is later overwritten with w151 ^
    // (w77 & ~w39), reading the same unchanged w77, so these copies must come first.
    this.state.w80 = this.state.w77 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w80 = this.state.w55 ^ this.state.w80;
    this.state.w74 = this.state.w80 ^ this.state.w74;
    this.state.w145 = this.state.w74 ^ this.state.w145;
    this.state.w74 = this.state.w77 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w71 = this.state.w39 | this.state.w61;
    this.state.w71 = this.state.w31 & (this.state.w71 ^ 0xFFFFFFFF);
    this.state.w71 = this.state.w23 | this.state.w71;
    this.state.w124 = this.state.w39 | this.state.w65;
    this.state.w56 = this.state.w39 | this.state.w97;
    this.state.w56 = this.state.w151 ^ this.state.w56;
    this.state.w56 = this.state.w47 & (this.state.w56 ^ 0xFFFFFFFF);
    this.state.w56 = this.state.w124 ^ this.state.w56;
    this.state.w64 = this.state.w56 ^ this.state.w64;
    // w65 becomes (w65 ^ w39) & w47 and then absorbs w56, which by now is w97 ^ (w39 | w97), i.e.
    // w39 & ~w97. It is then gated by w63 and completed with w136.
    this.state.w65 = this.state.w65 ^ this.state.w39;
    this.state.w65 = this.state.w65 & this.state.w47;
    this.state.w56 = this.state.w39 | this.state.w97;
    this.state.w56 = this.state.w97 ^ this.state.w56;
    this.state.w65 = this.state.w56 ^ this.state.w65;
    this.state.w65 = this.state.w63 & this.state.w65;
    this.state.w124 = this.state.w56 & (this.state.w47 ^ 0xFFFFFFFF);
    this.state.w124 = this.state.w141 ^ this.state.w124;
    this.state.w127 = this.state.w124 ^ this.state.w127;
    this.state.w77 = this.state.w77 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w77 = this.state.w151 ^ this.state.w77;
    this.state.w151 = this.state.w47 & (this.state.w77 ^ 0xFFFFFFFF);
    this.state.w151 = this.state.w136 ^ this.state.w151;
    this.state.w136 = this.state.w39 | this.state.w55;
    this.state.w136 = this.state.w47 & (this.state.w136 ^ 0xFFFFFFFF);
    this.state.w136 = this.state.w80 ^ this.state.w136;
    this.state.w65 = this.state.w136 ^ this.state.w65;
    this.state.w136 = this.state.w39 | this.state.w61;
    this.state.w80 = this.state.w47 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w80 = this.state.w74 ^ this.state.w80;
    this.state.w80 = this.state.w63 & (this.state.w80 ^ 0xFFFFFFFF);
    this.state.w80 = this.state.w151 ^ this.state.w80;
    // w151 is reused as w61 ^ w39 after its earlier value went into w80. w160 and the last w142
    // read it.
    this.state.w151 = this.state.w61 ^ this.state.w39;
    this.state.w160 = this.state.w151 ^ this.state.w160;
    this.state.w160 = this.state.w23 | this.state.w160;
    // w97, still w31 & ~w55, takes w39, is masked by w47 and combined with w56 and w63, then
    // absorbs w137. w137 is then reused and rebuilt from w142 ^ w39.
    this.state.w97 = this.state.w97 ^ this.state.w39;
    this.state.w97 = this.state.w97 & this.state.w47;
    this.state.w97 = this.state.w56 ^ this.state.w97;
    this.state.w97 = this.state.w63 & (this.state.w97 ^ 0xFFFFFFFF);
    this.state.w97 = this.state.w137 ^ this.state.w97;
    this.state.w137 = this.state.w142 ^ this.state.w39;
    this.state.w137 = this.state.w47 & (this.state.w137 ^ 0xFFFFFFFF);
    this.state.w137 = this.state.w77 ^ this.state.w137;
    this.state.w137 = this.state.w63 & this.state.w137;
    this.state.w142 = this.state.w142 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w142 = this.state.w31 ^ this.state.w142;
    this.state.w142 = this.state.w47 & (this.state.w142 ^ 0xFFFFFFFF);
    this.state.w137 = this.state.w142 ^ this.state.w137;
    // w142 is rebuilt from w61 & ~w39 only after its previous value was added into w137, and the
    // new value ends ORed with w23.
    this.state.w142 = this.state.w61 & (this.state.w39 ^ 0xFFFFFFFF);
    this.state.w142 = this.state.w31 | this.state.w142;
    this.state.w142 = this.state.w151 ^ this.state.w142;
    this.state.w142 = this.state.w23 | this.state.w142;
    // w88 and w67, finished in the w34 block, combine into w113. A new w67 = w140 ^ (w10 & w89)
    // then runs through w138 and w81 before accumulating into w43.
    this.state.w88 = this.state.w89 ^ this.state.w88;
    this.state.w67 = this.state.w88 ^ this.state.w67;
    this.state.w113 = this.state.w67 ^ this.state.w113;
    this.state.w67 = this.state.w10 & this.state.w89;
    this.state.w67 = this.state.w140 ^ this.state.w67;
    this.state.w138 = this.state.w67 ^ this.state.w138;
    this.state.w81 = this.state.w138 ^ this.state.w81;
    this.state.w43 = this.state.w81 ^ this.state.w43;
    // With w43 updated, the last block combines w43 with the w5 and w51 masks made earlier (w135,
    // w159, w129, w112, w164, w118) and uses w121, w35 and w27 as masks. w81 and w138 both start
    // as w135 & ~w43, where w135 is w5 | w51, and w138 then adds w159.
    this.state.w81 = this.state.w135 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w138 = this.state.w135 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w138 = this.state.w159 ^ this.state.w138;
    this.state.w67 = this.state.w121 & this.state.w138;
    this.state.w140 = this.state.w112 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w140 = this.state.w121 & this.state.w140;
    this.state.w88 = this.state.w129 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w88 = this.state.w164 ^ this.state.w88;
    this.state.w88 = this.state.w35 & (this.state.w88 ^ 0xFFFFFFFF);
    // w43 | w5 is recomputed several times, and so is w5 & ~w43, because each copy is transformed
    // in place right away. For w56 = w51 ^ (w5 & ~w43), a bit with w5 = 1, w43 = 0 and w51 = 1
    // gives 1 ^ 1 = 0.
    this.state.w77 = this.state.w43 | this.state.w5;
    this.state.w77 = this.state.w51 ^ this.state.w77;
    this.state.w77 = this.state.w121 & this.state.w77;
    this.state.w56 = this.state.w5 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w56 = this.state.w51 ^ this.state.w56;
    this.state.w74 = this.state.w5 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w74 = this.state.w135 ^ this.state.w74;
    this.state.w74 = this.state.w121 & this.state.w74;
    this.state.w124 = this.state.w5 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w124 = this.state.w159 ^ this.state.w124;
    this.state.w74 = this.state.w124 ^ this.state.w74;
    this.state.w74 = this.state.w35 & (this.state.w74 ^ 0xFFFFFFFF);
    this.state.w124 = this.state.w43 | this.state.w112;
    this.state.w141 = this.state.w121 & (this.state.w124 ^ 0xFFFFFFFF);
    this.state.w104 = this.state.w129 ^ this.state.w43;
    this.state.w140 = this.state.w104 ^ this.state.w140;
    this.state.w104 = this.state.w135 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w104 = this.state.w5 ^ this.state.w104;
    this.state.w104 = this.state.w104 | this.state.w121;
    this.state.w104 = this.state.w56 ^ this.state.w104;
    // w139 = w81 ^ (w121 & (w118 ^ w43)) is masked with ~w35 and XORed with w104, the value built
    // from w56 just above. It is held until w6 is updated.
    this.state.w139 = this.state.w118 ^ this.state.w43;
    this.state.w139 = this.state.w121 & this.state.w139;
    this.state.w139 = this.state.w81 ^ this.state.w139;
    this.state.w139 = this.state.w35 & (this.state.w139 ^ 0xFFFFFFFF);
    this.state.w139 = this.state.w104 ^ this.state.w139;
    this.state.w104 = this.state.w43 | this.state.w118;
    this.state.w104 = this.state.w121 & this.state.w104;
    this.state.w104 = this.state.w138 ^ this.state.w104;
    this.state.w88 = this.state.w104 ^ this.state.w88;
    this.state.w104 = this.state.w5 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w104 = this.state.w118 ^ this.state.w104;
    this.state.w104 = this.state.w121 & (this.state.w104 ^ 0xFFFFFFFF);
    this.state.w129 = this.state.w129 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w129 = this.state.w135 ^ this.state.w129;
    // w135 is reused only after the earlier reads of w5 | w51 by w81, w138, w74, w104 and w129.
    // The new chain is masked by w35 and then by ~w27.
    this.state.w135 = this.state.w43 | this.state.w5;
    this.state.w135 = this.state.w112 ^ this.state.w135;
    this.state.w135 = this.state.w135 | this.state.w121;
    this.state.w135 = this.state.w124 ^ this.state.w135;
    this.state.w135 = this.state.w35 & this.state.w135;
    this.state.w135 = this.state.w140 ^ this.state.w135;
    // w27 gates the three results in different polarities: w27 & ~w135 here, w27 & ~w159 below,
    // and plain w27 & x for w77 and w118 before they are added in.
    this.state.w135 = this.state.w27 & (this.state.w135 ^ 0xFFFFFFFF);
    this.state.w159 = this.state.w43 | this.state.w159;
    this.state.w159 = this.state.w112 ^ this.state.w159;
    this.state.w67 = this.state.w159 ^ this.state.w67;
    // w159 = w164 ^ w43, with w164 still w51 & ~w5, is used by w140 and w56 before being narrowed.
    // The w135 total receives w74 and then w86 by XOR.
    this.state.w159 = this.state.w164 ^ this.state.w43;
    this.state.w140 = this.state.w121 & this.state.w159;
    this.state.w140 = this.state.w56 ^ this.state.w140;
    this.state.w56 = this.state.w159 ^ this.state.w121;
    this.state.w74 = this.state.w56 ^ this.state.w74;
    this.state.w135 = this.state.w74 ^ this.state.w135;
    this.state.w135 = this.state.w135 ^ this.state.w86;
    this.state.w159 = this.state.w121 & (this.state.w159 ^ 0xFFFFFFFF);
    this.state.w159 = this.state.w129 ^ this.state.w159;
    this.state.w159 = this.state.w35 & this.state.w159;
    this.state.w159 = this.state.w164 ^ this.state.w159;
    this.state.w159 = this.state.w27 & (this.state.w159 ^ 0xFFFFFFFF);
    // w5 ^ (w5 & ~w43) reduces to w5 & w43. This value goes into w104, then into w159, and finally
    // accumulates into w46.
    this.state.w164 = this.state.w5 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w164 = this.state.w5 ^ this.state.w164;
    this.state.w104 = this.state.w164 ^ this.state.w104;
    this.state.w104 = this.state.w35 & (this.state.w104 ^ 0xFFFFFFFF);
    this.state.w104 = this.state.w67 ^ this.state.w104;
    this.state.w159 = this.state.w104 ^ this.state.w159;
    this.state.w46 = this.state.w159 ^ this.state.w46;
    // w159 = w112 ^ (w43 | w51) is added into w77, which is masked by ~w35, combined with w140,
    // gated by w27 and completed with w139 before accumulating into w6.
    this.state.w159 = this.state.w43 | this.state.w51;
    this.state.w159 = this.state.w112 ^ this.state.w159;
    this.state.w77 = this.state.w159 ^ this.state.w77;
    this.state.w77 = this.state.w35 & (this.state.w77 ^ 0xFFFFFFFF);
    this.state.w77 = this.state.w140 ^ this.state.w77;
    this.state.w77 = this.state.w77 & this.state.w27;
    this.state.w77 = this.state.w139 ^ this.state.w77;
    this.state.w6 = this.state.w77 ^ this.state.w6;
    // w141 still holds w121 & ~(w43 | w112). Adding w43 | w5 and the w35 & w118 & ~w43 chain,
    // gated by w27 and combined with w88, gives the value accumulated into w20.
    this.state.w77 = this.state.w43 | this.state.w5;
    this.state.w141 = this.state.w77 ^ this.state.w141;
    this.state.w118 = this.state.w118 & (this.state.w43 ^ 0xFFFFFFFF);
    this.state.w118 = this.state.w35 & this.state.w118;
    this.state.w118 = this.state.w141 ^ this.state.w118;
    this.state.w118 = this.state.w27 & this.state.w118;
    this.state.w118 = this.state.w88 ^ this.state.w118;
    this.state.w20 = this.state.w118 ^ this.state.w20;
    // w89, now w34 ^ w2, is narrowed to w26 & w89 and combined with w157 (w2 & ~w34) and w103. The
    // result is ORed with w105 and combined with w113 to update w45.
    this.state.w89 = this.state.w26 & this.state.w89;
    this.state.w89 = this.state.w157 ^ this.state.w89;
    this.state.w103 = this.state.w89 ^ this.state.w103;
    this.state.w103 = this.state.w105 | this.state.w103;
    this.state.w103 = this.state.w113 ^ this.state.w103;
    this.state.w45 = this.state.w103 ^ this.state.w45;
    // The final steps leave three combinations of w45, w29 and w53 in the state: w113 = (w45 |
    // w53) & ~w29, w89 = w53 & ~w45 and w157 = w45 & ~w53. With w45 = 1, w53 = 0 and w29 = 0,
    // these are 1, 0 and 1.
    this.state.w103 = this.state.w45 | this.state.w29;
    this.state.w113 = this.state.w53 | this.state.w103;
    this.state.w113 = this.state.w29 ^ this.state.w113;
    this.state.w89 = this.state.w53 | this.state.w45;
    this.state.w89 = this.state.w45 ^ this.state.w89;
    this.state.w157 = this.state.w45 & (this.state.w53 ^ 0xFFFFFFFF);
  }

  /**
   * Delegates to the private constructor, so an instance created here holds only the state
   * reference and behaves exactly like one created by that constructor.
   */
  RoundTransform(CipherState state, byte tag) {
    this(state);
  }
}

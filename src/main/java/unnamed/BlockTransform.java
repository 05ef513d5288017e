package unnamed;

/**
 * One block step over a shared CipherState.
 */
interface BlockTransform {
    void apply(byte[] input, byte[] output);
}

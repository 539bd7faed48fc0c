/*
 * Converts TokenComponents into an ApiToken and back, as the two directions of one encoding.
 */
package com.quabezo.api.token;

public interface ApiTokenAssembler {

	ApiToken assemble(TokenComponents tokenComponents);

	TokenComponents disassemble(ApiToken token);
}

// Stand-in for the host's API: an operation that the host loads and runs. Not the host's own code.
package belvomex;

public interface RSBOperation{
	String info();
	void exec(RSBContext context);
}

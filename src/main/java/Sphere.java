public class Sphere
{
	private final double pi=Math.PI;
	private double[] mdlX,mdlY,mdlZ;
	public int Vs,Fs,motherR;		// no of vertices, no of faces, radius
	public Vertex[] vertices;
	public Face[] faces;
	public double CX,CY,CZ;
	public int col;
	
	/***************************************************************************
	*	Sphere: constructor
	****************************************************************************/
	public Sphere(int motherR,int N,int M,int col)
	{
		// parameters
		this.Vs=(N-1)*M+2;
		// There are N-1 rings of M vertices plus the two poles. Faces are an M-triangle fan at
		// each pole plus two triangles per quad in the N-2 middle bands. N=4 and M=6 give 20
		// vertices and 36 faces. With N=1, Fs is 0 and faces[M-1] throws.
		this.Fs=2*M+2*M*(N-2);
		this.motherR=motherR;
		this.col=col;
		
		// coordinates
		mdlX=new double[Vs];
		mdlY=new double[Vs];
		mdlZ=new double[Vs];
		// top of sphere (first point)
		mdlX[0]=0;	
		mdlY[0]=motherR;
		mdlZ[0]=0;
		// [section 1]: main body of globe
		double dPolar=pi/N;
		double dAzim=2.0*pi/M;
		double ringRadius, polar, azim;
		int idx;
		for(int r=1;r<N;r++)
		{
			polar=dPolar*r;						// polar angle
			ringRadius=motherR*Math.sin(polar);	// radius of circle at this height
			for(int s=0;s<M;s++)
			{
				azim=dAzim*s;					// azimuthal angle
				// Index 0 is the top pole, so ring r starts at (r-1)*M+1.
				idx=(r-1)*M+s+1;
				mdlX[idx]=-ringRadius*Math.cos(azim);
				mdlY[idx]=motherR*Math.cos(polar);
				mdlZ[idx]=-ringRadius*Math.sin(azim);
			}
		}
		// bottom of sphere
		mdlX[Vs-1]=0;	
		mdlY[Vs-1]=-motherR;
		mdlZ[Vs-1]=0;	
		
		// [section 2]: create vertices
		vertices=new Vertex[Vs];
		for(int i=0; i < Vs; i++) vertices[i]=new Vertex();
		
		// [section 3]: create faces
		faces=new Face[Fs];
		// initial fan around just-below top vertex
		for(int f=0;f<M-1;f++)	
			faces[f]=new Face(vertices[0],vertices[f+1],vertices[f+2]);
		// different pattern for last face in this section
		faces[M-1]=new Face(vertices[0],vertices[M],vertices[1]);
		// main body of globe
		for(int s=1;s<N-1;s++)
		{
			for(int f=0;f<M-1;f++)
			{		
				// Band s starts after the top fan's M faces and 2M faces per earlier band, so s=1
				// starts at index M.
				faces[M*(2*s-1)+f*2]=new Face(vertices[(s-1)*M+1+f],vertices[s*M+1+f],vertices[(s-1)*M+2+f]);	
				faces[M*(2*s-1)+f*2+1]=new Face(vertices[(s-1)*M+2+f],vertices[s*M+1+f],vertices[s*M+2+f]);	
			}
			// different pattern for last 2 faces in this section
			// -> first
			faces[M*(2*s+1)-2]=new Face(vertices[(s*M)],vertices[(s+1)*M],vertices[(s*M+1)]);
			// -> last
			faces[M*(2*s+1)-1]=new Face(vertices[(s*M)],vertices[(s*M+1)],vertices[(s-1)*M+1]);
		}
		// last section - fan around just-above bottom vertex
		for(int f=0;f<M-1;f++)	
			faces[(2*(N-2)+1)*M+f]=new Face(vertices[(N-1)*M+1],vertices[(N-2)*M+2+f],vertices[(N-2)*M+1+f]);
		// different pattern for last face in this section
		faces[Fs-1]=new Face(vertices[(N-1)*M+1],vertices[(N-2)*M+1],vertices[(N-1)*M]);
	}
	/***************************************************************************
	*	vtxPos: updates vertex positions from the centre
	****************************************************************************/ 
	public void vtxPos()
	{	
		
		// vertex position
		for(int i=0; i < Vs; i++)
		{
			// Vertices keep their default positions until this runs. The constructor neither sets
			// CX, CY, CZ nor calls it.
			vertices[i].rx=mdlX[i]+CX;		
			vertices[i].ry=mdlY[i]+CY;
			vertices[i].rz=mdlZ[i]+CZ;		
		}
	}
}
/***************************************
END class
***************************************/
